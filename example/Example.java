/*
 * Builds a ConfigurationProvider and prints each setting it exposes to standard output. The stored
 * auth data is passed through KMC.decode before it is printed.
 */
import com.huawei.dj.zookeeper.auth.ConfigurationProvider;
import com.huawei.dj.zookeeper.tool.KMC;

public class Example {
	public static void main(String[] args) throws Exception {
		// The constructor throws FileNotFoundException when the config file is missing, and main
		// passes that exception on.
		ConfigurationProvider provider = new ConfigurationProvider();
		System.out.println("isCheckAuthTime=" + provider.isCheckAuthTime());
		System.out.println("maxTimes=" + provider.getMaxTimes());
		System.out.println("differTime=" + provider.getDifferTime());
		System.out.println("minInteval=" + provider.getMininteval());
		System.out.println("forbiddenTime=" + provider.getForbiddentime());
		System.out.println("forbiddenSignal=" + provider.getForbiddensignal());
		System.out.println("authData=" + KMC.decode(provider.getAuthData()));
	}
}

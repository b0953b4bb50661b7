# Stand-in for the key-management module kmc: its cipher text is base64 of the UTF-8 plain text.
import base64


class API:
    def decrypt(self, domain, cipher):
        return base64.b64decode(cipher, validate=True).decode("utf-8")

/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8 text. The key is parsed into a PrivateKey, and a PKCS#1-padded cipher decrypts the input
 * in 128-byte slices whose outputs are joined in order. The trace helpers ignore their arguments
 * and their results are discarded.
 */
package app.ads;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {

    /**
     * For 256 input bytes the loop runs twice, at offsets 0 and 128, and joins both plaintext
     * pieces. An empty array skips the loop and yields an empty string. Key or padding errors
     * propagate as exceptions.
     */
    public static String decryptWithPrivateKey(byte[] data, String privateKey) throws Exception {
        byte[] privateKeyBytes = Base64.decode(privateKey, Base64.DEFAULT);

        traceLabel("nxfyudyl");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        PrivateKey privateKeyObj =  KeyFactory.getInstance("RSA").generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        traceLabel("yaj");

        cipher.init(Cipher.DECRYPT_MODE, privateKeyObj);
        int inputLength = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        int KEY_SIZE = 1024;
        // RSA block size in bytes for a 1024-bit key
        int MAX_ENCRYPT_BLOCK = KEY_SIZE / 8;
        traceLabel("usowp");
        int offSet = 0;
        byte[] cache;
        int i = 0;

        while (inputLength - offSet > 0) {
            int datalen = inputLength - offSet;
            if (datalen > MAX_ENCRYPT_BLOCK) {
                traceRatio(0.8986307F);
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, datalen);
            }
            traceLabel("oudder");
            out.write(cache, 0, cache.length);
            i++;
            // The offset is counted in input blocks rather than advanced by output length, because
            // each decrypted piece is shorter than its 128-byte block.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        traceLabel("nck");

        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static float traceLabel(String label) {
        return 0.990958F;
    }

    public static double traceRatio(float v) {
        return 0.23053716484104325;
    }
}

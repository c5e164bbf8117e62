package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the vendor library's Base64Utils. The code uses decode only to hide some of its own
 * statistic labels, and the project decodes no hidden strings: decode returns the text it is given
 * as UTF-8 bytes, so those labels are reported in their encoded form.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}

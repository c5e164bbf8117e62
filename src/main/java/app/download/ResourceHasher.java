/*
 * Fingerprints the resource directory beside a given assets directory. Each file is hashed with
 * HashUtils.fileMd5, the hashes are sorted and joined, and HashUtils.md5 hashes the joined string.
 * Only sorted file contents feed the digest, so renaming or moving files leaves it unchanged,
 * while changing, adding or removing a file changes it. The trace helpers ignore their arguments.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.launcher.FileUtils;
import app.launcher.HashUtils;

public class ResourceHasher {
    private static final String TAG = "\u3cee";

    public static String hashDirectory(File assetsDir) {
        // The sibling is found by joining the parent path with "/resource"; for example,
        // "/g/assets" gives "/g/resource".
        File resourceDir = new File(assetsDir.getParent() + "/resource");
        warmUp();
        if (resourceDir.exists() && resourceDir.isDirectory()) {
            List<String> contentHashes = collectHashes(resourceDir);
            traceSort(-1052212419, -1054769597, -1089869056, "dxavc");
            // Sorting removes any dependence on the order listFiles returns, which is unspecified;
            // an empty directory yields the MD5 of an empty string.
            Collections.sort(contentHashes);

            StringBuilder builder = new StringBuilder();
            for (String s : contentHashes) {
                builder.append(s);
                traceSort(-1863540972, -652728492, -57820545, "trqeqcs");
            }

            return HashUtils.md5(builder.toString());
        }

        // A missing resource directory yields the empty string instead of a hash.
        return "";
    }

    private static List<String> collectHashes(File root) {
        List<String> hashes = new ArrayList<>();
        traceWalk(true, 0.700275135957597, 0.8905945449850329, -6836586704259198931L);
        if (root == null) {
            return hashes;
        }

        if (FileUtils.isDirectoryPath(root)) {
            File[] files = root.listFiles();
            // listFiles returns null on an I/O error, and that directory then contributes nothing
            // instead of failing.
            if (files != null) {
                for (File file : files) {
                    hashes.addAll(collectHashes(file));
                    traceWalk(true, 0.1403638712345885, 0.3015621310911747, -6543472215370367633L);
                }
            }
            traceWalk(false, 0.37351921286154366, 0.2416334215277548, -5955894482872379707L);
            traceWalk(true, 0.9711947562483156, 0.06311131329589947, -826969911408849134L);
        } else {
            // Each file contributes one hash, so two files with identical contents add the same
            // string twice.
            return Collections.singletonList(HashUtils.fileMd5(root));
        }

        return hashes;
    }

    public static void traceName(String name, float ratio, double weight) {
    }

    public static void traceSort(int first, int second, int third, String tag) {
    }

    public static float warmUp() {
        return 0.071052015F;
    }

    public static float traceSpan(long start, String tag, long end) {
        return 0.78338134F;
    }

    public static long traceWalk(boolean flag, double first, double second, long value) {
        return 4721259880850710455L;
    }
}

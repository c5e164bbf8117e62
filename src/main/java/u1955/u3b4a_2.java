/*
 * Declares nothing of its own beyond inherited members. The private constructor prevents
 * instances.
 */
package u1955;

import kotlin.Metadata;

/**
 * Multi-file class facade.
 */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u1955/\u39b0", "\u1955/\u3b7d"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class u3b4a_2 extends u3b7d_2 {
    private u3b4a_2() {}
}

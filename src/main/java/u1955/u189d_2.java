/*
 * Maps each LazyThreadSafetyMode ordinal to a case number for switch statements: SYNCHRONIZED is
 * 1, PUBLICATION is 2 and NONE is 3, while any other slot stays 0.
 */
package u1955;

import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

/**
 * Switch map for the lazy thread-safety modes.
 */
@Metadata(
   bv = {1, 0, 3},
   d1 = {},
   d2 = {},
   k = 3,
   mv = {1, 4, 0}
)
public final class u189d_2 {
    // Sized from values(), so indexing by any mode's ordinal stays in bounds.
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}

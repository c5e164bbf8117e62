/*
 * Final subclass of MessageFacadeBase whose private constructor prevents creating any instance.
 */
package eventbus.message;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u1ed3/\u1119", "\u1ed3/\u0811"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MessageFacade extends MessageFacadeBase {
    private MessageFacade() {
    }
}

/*
 * A final class extending FacadeBase whose private constructor blocks instantiation from other
 * classes.
 */
package facade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u3cb3/\u4030", "\u3cb3/\u3cee", "\u3cb3/\u189d", "\u3cb3/\u375f", "\u3cb3/\u405b"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConfigFacade extends FacadeBase {

    private ConfigFacade() {
    }
}

/*
 * Five int codes, 0x01 through 0x05, grouped under the nested AdType interface.
 */
package ads;

public interface AdConstants {
    interface AdType {
        int STATE_ONE = 0x01;
        int STATE_TWO = 0x02;
        int STATE_THREE = 0x03;
        int STATE_FOUR = 0x04;
        int STATE_FIVE = 0x05;
    }
}

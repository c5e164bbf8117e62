/*
 * Byte constants 0 to 4 declared in an interface, so any implementing class can use them
 * unqualified.
 */
package app.values;

public interface ActionCodes {
    byte CODE_1 = 1;
    byte CODE_2 = 2;
    byte CODE_3 = 3;
    byte CODE_4 = 4;
    byte CODE_0 = 0;
}

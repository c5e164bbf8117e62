/*
 * A single-method check that reports whether a string value is accepted.
 */
package app.ui;

/**
 * 验证器接口
 */
public interface Validator {

    boolean validate(String value);

}

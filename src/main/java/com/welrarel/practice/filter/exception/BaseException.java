/*
 * Unchecked exception holding a string code beside its message. GlobalExceptionHandler replies
 * with both, and the error-info constructor copies them from one object.
 */
package com.welrarel.practice.filter.exception;

public class BaseException extends RuntimeException {
    private final String code;

    public BaseException(BaseErrorInfoInterface error) {
        this(error.getCode(), error.getMessage());
    }

    public BaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

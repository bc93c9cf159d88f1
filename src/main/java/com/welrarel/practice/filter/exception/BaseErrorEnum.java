/*
 * Fixed pairs of error code and message. A constant handed to BaseException carries both into the
 * exception, which GlobalExceptionHandler returns as the failure reply.
 */
package com.welrarel.practice.filter.exception;

public enum BaseErrorEnum implements BaseErrorInfoInterface {
    SUCCESS("200", "成功"),
    USER_PASSWORD_ERROR("1001", "用户名或密码错误"),
    DELETE_NOT_DATA_ERROR("1002", "没有可删除的数据"),
    IMPORT_DATA_ERROR("1004", "导入数据有误");

    private final String code;
    private final String message;

    BaseErrorEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

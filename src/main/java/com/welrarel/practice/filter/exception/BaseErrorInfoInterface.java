package com.welrarel.practice.filter.exception;

/**
 * @desc: 接口，统一返回异常管理
 */
public interface BaseErrorInfoInterface {
    /**
     * 错误码
     */
    String getCode();

    /**
     * 错误描述
     */
    String getMessage();
}

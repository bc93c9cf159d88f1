/*
 * Builds BaseResponse objects from a code, message and payload: success uses the SUCCESS code with
 * a fixed message, while fail takes an error enum or a raw code with null data.
 */
package com.welrarel.practice.filter.exception;

public class RespGenerstor
{
    public static BaseResponse success(Object data)
    {
        return new BaseResponse<>(BaseErrorEnum.SUCCESS.getCode(),
                "接口调用成功", data);
    }

    public static BaseResponse<Object> fail(BaseErrorEnum baseErrorEnum, Object data)
    {
        return new BaseResponse<>(baseErrorEnum.getCode(), baseErrorEnum.getMessage(), data);
    }

    public static BaseResponse<Object> fail(String code, String message)
    {
        return new BaseResponse<>(code, message, null);
    }
}

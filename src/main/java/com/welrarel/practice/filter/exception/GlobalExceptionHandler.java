package com.welrarel.practice.filter.exception;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns exceptions into the usual reply: a BaseException keeps its code and message, anything
 * else becomes code 500.
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ExceptionHandler(BaseException.class)
    public BaseResponse<Object> handle(BaseException ex) {
        return RespGenerstor.fail(ex.getCode(), ex.getMessage());
    }

    /**
     * Once a file has been sent, the reply is committed and nothing more is written, so the
     * success reply that an export returns after its file is dropped.
     */
    @ExceptionHandler(Exception.class)
    public BaseResponse<Object> handle(Exception ex, HttpServletResponse response) {
        if (response.isCommitted()) {
            return null;
        }
        LOGGER.error("request failed", ex);
        return RespGenerstor.fail("500", ex.getMessage());
    }
}

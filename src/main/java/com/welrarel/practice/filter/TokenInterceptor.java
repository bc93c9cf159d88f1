/*
 * Checks each request before its handler runs. A token from the first non-blank source is
 * verified, and only a subject of two pipe-separated parts whose second part is all digits lets
 * the request through. Any other result writes a 401 reply in the BaseResponse shape.
 */
package com.welrarel.practice.filter;

import com.welrarel.practice.filter.exception.BaseResponse;
import com.welrarel.practice.util.TokenUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Lets a request through only with a valid login token (header Authorization "Bearer ...", header
 * token or query token) and puts the token's user on the request as "userId" and "userTypeId".
 */
@Component
public class TokenInterceptor implements HandlerInterceptor {
    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // CORS preflight requests carry no credentials, so they pass without a token check.
        if ("OPTIONS".equalsIgnoreCase(request.getMethod())) {
            return true;
        }
        String token = request.getHeader("Authorization");
        if (StringUtils.isNotBlank(token)) {
            // Only the exact prefix "Bearer " is removed: "Bearer abc " becomes "abc", while
            // "bearer abc" stays whole and goes to verify as it is.
            token = StringUtils.removeStart(token.trim(), "Bearer ").trim();
        } else if (StringUtils.isNotBlank(request.getHeader("token"))) {
            token = request.getHeader("token");
        } else {
            token = request.getParameter("token");
        }
        String subject = StringUtils.isBlank(token) ? null : TokenUtils.verify(token);
        String[] user = subject == null ? new String[0] : subject.split("\\|");
        // For "42|3", userId becomes "42" and userTypeId becomes "3". "42|" splits into one part
        // and "42|x" fails isNumeric, so both get 401.
        if (user.length == 2 && StringUtils.isNumeric(user[1])) {
            request.setAttribute("userId", user[0]);
            request.setAttribute("userTypeId", user[1]);
            return true;
        }
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        // The content type must be set before getWriter for its UTF-8 charset to apply, and
        // returning false keeps the handler from running.
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(objectMapper.writeValueAsString(new BaseResponse<>("401", "未登录或登录已过期", null)));
        return false;
    }
}

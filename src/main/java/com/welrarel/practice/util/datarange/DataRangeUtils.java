/*
 * Reads the current user's DataRange from the headers of the servlet request bound to the calling
 * thread.
 */
package com.welrarel.practice.util.datarange;

import com.welrarel.practice.util.DateUtils;
import com.welrarel.practice.util.DesUtils;
import com.welrarel.practice.util.JsonMapper;
import com.welrarel.practice.vo.user.DataRange;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class DataRangeUtils {
    @Autowired
    JsonMapper jsonMapper;
    @Autowired
    DesUtils desUtils;
    @Autowired
    DateUtils dateUtils;

    /**
     * Returns null when no request is bound to the thread or the dng header is absent, and
     * DataRangeInterceptor treats null as no restriction.
     */
    public DataRange getCurrentRange() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null) {
            return null;
        }
        HttpServletRequest request = attributes.getRequest();
        // The tm header, parsed with pattern yyyy/MM/dd HH:mm:ss and converted by DateToDateTime,
        // goes to decoder as its second argument, and the text that comes back is read as JSON.
        if (request.getHeader("dng") != null) {
            //--解密Data
            //解密 header中 dng 的字串数据。返回字串
            String desData = desUtils.decoder(request.getHeader("dng"),
                    dateUtils.DateToDateTime(dateUtils.StrToDate( request.getHeader("tm"),"yyyy/MM/dd HH:mm:ss")));
            //解密后的json，解析成DataRange
            return jsonMapper.jsonToObject(desData, DataRange.class);
        }
        return null;
    }
}

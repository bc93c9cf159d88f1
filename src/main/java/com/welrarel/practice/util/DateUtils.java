/*
 * Converts between text, Date and LocalDateTime with fixed default patterns, and tests two periods
 * for overlap. Each method returns null, or "" for text output, on null input rather than
 * throwing; parsing also turns a ParseException into null.
 */
package com.welrarel.practice.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * Date conversions. A null or unparsable input gives null (or "" for text), never an exception.
 */
@Component
public class DateUtils {

    public Date StrToDate(String str, String pattern) {
        if (str == null || pattern == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat per call, because that class is not thread-safe and this
            // component is shared. parse reads from the start and may ignore trailing text, and
            // the default lenient mode rolls over out-of-range fields, e.g. month 13 becomes
            // January of the next year.
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException ex) {
            return null;
        }
    }

    public Date StrToDate(String str) {
        return StrToDate(str, "yyyy-MM-dd HH:mm:ss");
    }

    public LocalDateTime DateToDateTime(Date date) {
        if (date == null) {
            return null;
        }
        // Uses the JVM's default zone, so the same Date gives different local times on servers
        // with different zones.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public String dateToStr(Date date) {
        return dateToStrFormat(date, "yyyy-MM-dd");
    }

    public String dateToStrFormat(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public String formatDateToYYYYMMDD(Date date) {
        return dateToStrFormat(date, "yyyyMMdd");
    }

    /**
     * Whether the periods start1..end1 and start2..end2 share at least one instant.
     */
    public boolean hasOverlap(Date start1, Date end1, Date start2, Date end2) {
        if (start1 == null || end1 == null || start2 == null || end2 == null) {
            return false;
        }
        // Both ends count as inside: 1–5 Jan and 5–9 Jan overlap because neither start is after
        // the other period's end, while 1–4 Jan and 5–9 Jan do not.
        return !start1.after(end2) && !start2.after(end1);
    }
}

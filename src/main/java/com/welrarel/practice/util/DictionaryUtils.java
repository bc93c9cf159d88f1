/*
 * Reads dictionary items by code through DictionaryService and picks out one item's name or code
 * by its integer value. Those single-item results are cached under a key built from the code plus
 * the value.
 */
package com.welrarel.practice.util;

import com.welrarel.practice.model.SysDictionaryItem;
import com.welrarel.practice.services.service.system.DictionaryService;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Component;

@Component
public class DictionaryUtils {

    @Autowired
    private DictionaryService dictionaryService;

    /**
     * Passes straight through and does no caching of its own.
     */
    public List<SysDictionaryItem> getDictionary(String code) {
         return dictionaryService.getDictionaryItemList(code);
    }

    /**
     * 获取字典项目名称
     * @param code
     * @param value
     * @return
     */
    @Cacheable(cacheNames = "dictionaryItemName", key = "#code + #value")
    public String getDictionaryItemName(String code, Integer value) {
        // The cache key joins the two arguments as text, so code "x" with value 3 is stored under
        // "x3".
        return getDictionaryItem(code,value, (x) -> x.getName());
    }

    /**
     * 获取字典项目编号
     * @param code
     * @param value
     * @return
     */
    @Cacheable(cacheNames = "dictionaryItemCode", key = "#code + #value")
    public String getDictionaryItemCode(String code, Integer value) {
        return getDictionaryItem(code,value, (x) -> x.getCode());
    }

    /**
     * Takes the first item whose value matches through Objects.equals, so a null value matches an
     * item with a null value. When nothing matches, the column function is skipped and null is
     * returned.
     */
    private <T> T getDictionaryItem(String code, Integer value,  Function<SysDictionaryItem, T> column){
        List<SysDictionaryItem> list = getDictionary(code);
        SysDictionaryItem item = list.stream().filter(x -> Objects.equals(x.getValue(), value)).findFirst().orElse(null); //获取第一个或返回null
        if (item != null)
            return column.apply(item);
        return null;
    }
}

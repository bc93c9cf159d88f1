package com.welrarel.practice.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * json操作
 * </p>
 *
 *
 */
@Component
public class JsonMapper {

    @Autowired
    private ObjectMapper objectMapper;

    /**
     * @param json
     * @return
     * @description 将json字符串解析成JsonNode对象，解析失败返回null
     */
    public JsonNode GetJsonNode(String json) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return objectMapper.readTree(json);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }




    /**
     * @param ex
     * @return
     * @description 返回异常消息
     */
    public ObjectNode GetRequsetData(Exception ex) {
        ObjectNode json = objectMapper.createObjectNode();
        json.put("item", "");
        json.put("success", false);
        json.put("msg", ex.getMessage());
        // 高级参数
        json.put("extdata", "");
        return json;
    }
    public ArrayNode GetParams() {
        return objectMapper.createArrayNode();
    }
    /**
     * @return
     * @description 返回基本消息
     */
    public ObjectNode GetRequsetData() {
        // 基础参数
        ObjectNode json = objectMapper.createObjectNode();
        json.put("item", "");
        json.put("success", true);
        json.put("msg", "");
        // 高级参数
        json.put("extdata", "");
        return json;
    }

    /**
     * @param obj java对象
     * @param <T>
     * @return
     * @description 将对象转换成json字符串
     */
    public <T> String objectToJson(T obj) {
        if (obj == null) {
            return null;
        }
        try {
            return obj instanceof String ? (String) obj : objectMapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param obj java对象
     * @param <T>
     * @return
     * @description 将对象转换成漂亮的格式化的json字符串
     */
    public <T> String objectToJsonPretty(T obj) {
        if (obj == null) {
            return null;
        }
        try {
            return obj instanceof String ? (String) obj : objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param src   json字符串
     * @param clazz 转换类型
     * @param <T>   范型
     * @return
     * @description 将json字符串转换成特定的model对象
     */
    public <T> T jsonToObject(String src, Class<T> clazz) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(src) || clazz == null) {
            return null;
        }
        try {
            return clazz.equals(String.class) ? (T) src : objectMapper.readValue(src, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param src           jason字符串
     * @param typeReference 转换列表类型
     * @param <T>           范型
     * @return
     * @description 将json串转成特定的对象列表
     * <p>
     * TypeReference<List<MyBean>> mytypeRef = new TypeReference<List<MyBean>>();
     * List<MyBean> listMyBean = mapper.readValue(src, mytypeRef);
     */
    public <T> T jsonToObject(String src, TypeReference<T> typeReference) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(src) || typeReference == null) {
            return null;
        }
        try {
            return typeReference.getType().equals(String.class) ? (T) src : objectMapper.readValue(src, typeReference);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param src             json字符串
     * @param collectionClass 对象列表
     * @param elementClasses  列表元素类型
     * @param <T>             范型
     * @return
     * @description 将json字符串转成特定的list对象类型
     * <p>
     * List<MyBean> listMyBean = mapper.readValue(src, mapper.getTypeFactory().constructParametricType(List.class, MyBean.class));
     */
    public <T> T jsonToObject(String src, Class<?> collectionClass, Class<?>... elementClasses) {
        JavaType javaType = objectMapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
        try {
            return objectMapper.readValue(src, javaType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

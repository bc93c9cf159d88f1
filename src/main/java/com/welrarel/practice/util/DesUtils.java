/*
 * Encrypts a string with DES under a key derived from a timestamp, and decrypts it when given that
 * timestamp again. encoder stores the current time, to the second, in the returned DesModel beside
 * the Base64 token. decoder needs the token and that same time as a LocalDateTime to rebuild the
 * key. Both swallow every exception, so a failure shows up as a missing token or an empty string
 * instead of a throw.
 */
package com.welrarel.practice.util;

import com.welrarel.practice.vo.DesModel;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 动态加密、解密算法
 * </p>
 *
 * @Description DesUtils
 */
@Component
public class DesUtils {

    /**
     * Used only by encoder, to format the current time and parse it back.
     */
    @Autowired
    private DateUtils dateUtils;

    /**
     * DES算法动态密钥
     */
    private String desKeyPattern = "MMmmHHss";
    /**
     * 编码
     */
    private String ENCODE = "utf-8";
    /**
     * DES
     */
    private String desAlgorithm = "DES";
    /**
     * DES加密方式
     */
    private String desTransformation = "DES/ECB/PKCS5Padding";

    /**
     * @param data 加密数据
     * @return
     * @description 加密算法
     */
    public DesModel encoder(String data) {
        DesModel result = new DesModel();
        result.setTm(dateUtils.dateToStrFormat(new Date(), "yyyy/MM/dd HH:mm:ss"));
        try {
            // The key comes from the time parsed back out of the tm string, not from new Date()
            // directly, so it matches exactly what the caller hands to decoder. The month, minute,
            // hour and second fields give eight digits, the eight bytes DESKeySpec needs.
            LocalDateTime now = dateUtils.DateToDateTime(dateUtils.StrToDate(result.getTm(), "yyyy/MM/dd HH:mm:ss"));
            byte[] keys = now.format(DateTimeFormatter.ofPattern(this.desKeyPattern)).getBytes(ENCODE);
            // --生成一个可信任的随机数源
            SecureRandom random = new SecureRandom();
            // --从原始密钥数据创建DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(keys);
            // 转化为对应密钥
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(desAlgorithm);
            // 得到基于原始key
            SecretKey securekey = keyFactory.generateSecret(desKey);
            // --Chipher对象加密
            Cipher cipher = Cipher.getInstance(desTransformation);
            // ECB takes no IV, so the same data and key always give the same token.
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            // 加密的结果
            byte[] rBytes = cipher.doFinal(data.getBytes(ENCODE));
            // 结果BASE64编码
            result.setToken(Base64.getEncoder().encodeToString(rBytes));
        } catch (Exception ex) {
        }
        // If any step threw, tm is set but token was never set.
        return result;
    }

    /**
     * @param token 解密数据
     * @return
     * @description 解密算法
     */
    public String decoder(String token, LocalDateTime tm) {
        // Stays empty if Base64 decoding, key building or decryption fails.
        String result = "";
        try {
            // key
            byte[] keys = tm.format(DateTimeFormatter.ofPattern(this.desKeyPattern)).getBytes(ENCODE);
            // --buftoken Base64解码
            byte[] buftoken = Base64.getDecoder().decode(token);

            // --生成一个可信任的随机数源
            SecureRandom random = new SecureRandom();
            // --从原始密钥数据创建DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(keys);
            // 转化为对应密钥
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(desAlgorithm);
            // 得到基于原始key
            SecretKey securekey = keyFactory.generateSecret(desKey);
            // --Chipher对象解密
            Cipher cipher = Cipher.getInstance(desTransformation);
            cipher.init(Cipher.DECRYPT_MODE, securekey, random);
            // A wrong tm gives a different key, and doFinal then usually throws on the padding
            // check, so the empty result is returned.
            byte[] rBytes = cipher.doFinal(buftoken);
            result = new String(rBytes, ENCODE);
        } catch (Exception ex) {
        }
        return result;
    }

}

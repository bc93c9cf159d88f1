/*
 * Holds one dictionary header with an ID, a code and a name. Each setter trims its argument and
 * leaves null as null.
 */
package com.welrarel.practice.model;

public class SysDictionary {
    private String dictionaryID;

    private String code;

    private String name;

    public String getDictionaryID() {
        return dictionaryID;
    }

    public void setDictionaryID(String dictionaryID) {
        this.dictionaryID = dictionaryID == null ? null : dictionaryID.trim();
    }

    public String getCode() {
        return code;
    }

    /**
     * Trimmed like SysDictionaryItem.dictionaryCode, so codes typed with stray spaces still
     * compare equal.
     */
    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }
}

/*
 * Holds one city for the indexablerv indexed list. The IndexableEntity methods read and write the
 * same name and pinyin fields as the plain accessors, id is a number kept beside them, and
 * cityEntities lets a city carry a nested list of further CityEntity objects.
 */
package com.vr.univadis.bean;

import java.util.ArrayList;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityEntity implements IndexableEntity {
    public String name;
    public String pinyin;
    public int id;
    public ArrayList<CityEntity> cityEntities;

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes straight into name, so an index value set here replaces what getName returns.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public void name(String name) {
        this.name = name;
    }

    public void pinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<CityEntity> getCityEntities() {
        return cityEntities;
    }

    public void setCityEntities(ArrayList<CityEntity> cityEntities) {
        this.cityEntities = cityEntities;
    }
}

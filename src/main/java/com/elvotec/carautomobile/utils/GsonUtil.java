package com.elvotec.carautomobile.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String listToJson(Object list) {
        return GSON.toJson(list);
    }

    public static <T> List<T> praseJsonToList(String json, Class<T> clazz) {
        // Building List<clazz> at runtime makes Gson create clazz elements instead of generic
        // maps. Null or empty json gives null.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}

/*
 * Finds, by reflection on the direct generic superclass, the first type argument that extends
 * AndroidViewModel, so a subclass declared with a concrete view model can find it. The bare
 * AndroidViewModel type and NoViewModel count as having no view model and give null.
 */
package com.vr.univadis.util;

import androidx.lifecycle.AndroidViewModel;

import com.vr.univadis.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// 工具类
public class ClassUtil {

    /**
     * 通过 ViewModel 得到指定的 Class 对象
     *
     * @param object
     * @param <T>
     * @return
     */
    public static <T> Class<T> getViewModel(Object object) {
        Class<T> clazz = getGenericClass(object.getClass(), AndroidViewModel.class);
        if (clazz == null || clazz == AndroidViewModel.class || clazz==NoViewModel.class) {
            return null;
        }
        return clazz;
    }

    private static <T> Class<T> getGenericClass(Class<?> clazz, Class<?> genericClass) {
        // Only the immediate superclass is read. A class two levels below the generic declaration
        // has a non-parameterized superclass and gets null.
        Type type = clazz.getGenericSuperclass();
        if (type == null || !(type instanceof ParameterizedType))
            return null;
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        for (Type mType : types) {
            Class<T> mClazz = (Class<T>) mType;
            if (genericClass.isAssignableFrom(mClazz)) {
                return mClazz;
            }
        }
        return null;
    }
}

// Stand-in name for com.google.gson.Gson (obfuscated c.e.b.p): a real Gson naming fields by c.e.b.a.c_2/JsonName; a(Object) = toJson, a(String, Class/Type) = fromJson.
package c.e.b;

import java.lang.reflect.Type;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import c.e.b.a.JsonName;
import c.e.b.a.c_2;

public final class p {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        if (name != null) return name.value();
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) return jsonName.value();
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }).create();

    public String a(Object value) {
        return gson.toJson(value);
    }

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

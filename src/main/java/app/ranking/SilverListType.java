/*
 * Gson type token; RecommendDataCallback parses the silver_level list with it.
 */
package app.ranking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SilverListType extends TypeToken<List<? extends String>> {
}

/*
 * Gson type token; RecommendDataCallback parses the gold_level list with it.
 */
package app.ranking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GoldListType extends TypeToken<List<? extends String>> {
}

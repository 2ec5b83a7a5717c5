/*
 * Gson type token; RecommendDataCallback parses the diamond_level list with it.
 */
package app.ranking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DiamondListType extends TypeToken<List<? extends String>> {
}

/*
 * Gson type token; RecommendDataCallback parses the note section's list with it.
 */
package app.ranking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NoteListType extends TypeToken<List<? extends String>> {
}

// Stand-in name for okhttp3.HttpUrl (obfuscated e.C): public copies of queryNamesAndValues (j, null without a query) and the url text (l).
package e;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class C {
    public final List<String> j;
    public final String l;

    public C(HttpUrl url) {
        l = url.toString();
        if (url.encodedQuery() == null) {
            j = null;
        } else {
            j = new ArrayList<>();
            for (int index = 0; index < url.querySize(); index++) {
                j.add(url.queryParameterName(index));
                j.add(url.queryParameterValue(index));
            }
        }
    }
}

// Stand-in name for retrofit2.Converter (obfuscated h.e_2); a_2 = Converter.Factory, the list type our h.w takes converters from.
package h;

import retrofit2.Converter;

public interface e_2<F, T> extends Converter<F, T> {
    abstract class a_2 extends Converter.Factory {
    }
}

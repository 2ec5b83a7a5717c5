/*
 * Gives Gson the ShopInfoData type through getType() for MyStoreCallback's parse.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.shop.ShopInfoData;

public class ShopInfoTypeToken extends TypeToken<ShopInfoData> {
    public ShopInfoTypeToken(MyStoreCallback myStoreCallback) {

    }
}

package app.my.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.shop.ShopInfoData;

/**
 * Typed subclass that MyStoreCallback uses to parse ShopInfoData.
 */
public class ShopInfoTypeToken extends a_2<ShopInfoData> {
    public ShopInfoTypeToken(MyStoreCallback myStoreCallback) {

    }
}

// Stands for androidx.appcompat.app.AppCompatActivity (obfuscated name a.b.a.m).
package a.b.a;

import androidx.appcompat.app.AppCompatActivity;

public class m extends AppCompatActivity {

    /** getSupportFragmentManager(), in the obfuscated manager form. */
    public a.m.a.n g() {
        return new a.m.a.n(getSupportFragmentManager());
    }
}

package evbelio.pokergametable;

import android.support.v7.app.AppCompatActivity;

public class OmahaTableActivity extends AppCompatActivity {
}

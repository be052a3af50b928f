package evbelio.pokergametable;

import android.support.v7.app.AppCompatActivity;

public class CreateRummyPrivateTable extends AppCompatActivity {
}

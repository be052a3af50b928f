package evbelio.pokergametable;

import android.support.v7.app.AppCompatActivity;

public class TableActivity extends AppCompatActivity {
}

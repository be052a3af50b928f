package evbelio.rummygametable.tablecode;

import android.support.v7.app.AppCompatActivity;

public class PoolsRummyTableActivity extends AppCompatActivity {
}

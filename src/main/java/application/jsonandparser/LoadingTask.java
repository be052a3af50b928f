/*
 * doInBackground runs off the UI thread and publishes steps 0 to 99, sleeping 20 ms after each
 * one, so a full run takes about two seconds. onProgressUpdate and onPostExecute run on the UI
 * thread, so only they touch the bar and the listener.
 */
package application.jsonandparser;

import android.os.AsyncTask;
import android.widget.SeekBar;

/** Moves the splash progress bar from 0 to 100 in the background, then tells the listener. */
public class LoadingTask extends AsyncTask<String, Integer, Integer> {

    public interface LoadingTaskFinishedListener {
        void onTaskFinished();
    }

    private final SeekBar progressBar;
    private final LoadingTaskFinishedListener finishedListener;

    public LoadingTask(SeekBar progressBar, LoadingTaskFinishedListener finishedListener) {
        this.progressBar = progressBar;
        this.finishedListener = finishedListener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // The last value published is 99.
        for (int i = 0; i < 100; i++) {
            publishProgress(i);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt only ends the loop early, and 100 is still returned.
                break;
            }
        }
        return 100;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Integer result) {
        finishedListener.onTaskFinished();
    }
}

/*
 * Shows the resource R.xml.main as this activity's content view when created.
 */
package alronor.com;

import android.app.Activity;
import android.os.Bundle;

public class set extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.xml.main);
    }
}

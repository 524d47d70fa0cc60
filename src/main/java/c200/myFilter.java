package c200;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/**
 * The file chooser's filter: folders and C200 offline setup files (.ols).
 */
public class myFilter extends FileFilter {

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        // The name is lower-cased first, so SHOW.OLS passes as well as show.ols.
        return f.getName().toLowerCase().endsWith(".ols");
    }

    public String getDescription() {
        return "C200 offline setup files (*.ols)";
    }
}

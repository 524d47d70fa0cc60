/*
 * Builds a fresh editor frame on the Swing event thread before each test and disposes it
 * afterwards. Tests read the frame's private controls and data by field name through reflection,
 * and act on those controls as a user would. The FILE menu helpers answer the file chooser with a
 * repeating timer, because picking the menu item blocks until that chooser closes. saveAndLoad
 * chains a save from this frame with a load into another frame, so tests can compare the two
 * setups.
 */
package c200;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;

/** Opens the editor's frame as main does, on the Swing event thread, and reaches its controls by name. */
public abstract class EditorTestBase {

    interface Body {
        void run() throws Exception;
    }

    Mainframe f;

    /**
     * Runs the body synchronously on the event thread. A Runnable cannot throw checked exceptions,
     * so each one is wrapped in a RuntimeException here and unwrapped below. That way a test sees
     * the body's own exception or assertion failure rather than an InvocationTargetException.
     */
    static void edt(Body body) throws Exception {
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    body.run();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause() instanceof RuntimeException && e.getCause().getCause() != null
                    ? e.getCause().getCause() : e.getCause();
            if (t instanceof Error) throw (Error) t;
            throw (Exception) t;
        }
    }

    static Mainframe newFrame() throws Exception {
        // A one-element array lets the lambda hand back the frame, since captured locals must be
        // effectively final.
        Mainframe[] made = new Mainframe[1];
        edt(() -> made[0] = new Mainframe());
        return made[0];
    }

    @Before
    public void open() throws Exception {
        f = newFrame();
    }

    @After
    public void close() throws Exception {
        edt(() -> f.dispose());
    }

    @SuppressWarnings("unchecked")
    <T> T c(String name) throws Exception {
        Field field = Mainframe.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(f);
    }

    AbstractButton btn(String name) throws Exception {
        return c(name);
    }

    Mainframe.MyButton[] row(String name) throws Exception {
        return c(name);
    }

    JComboBox<?> box(String name) throws Exception {
        return c(name);
    }

    JSpinner spin(String name) throws Exception {
        return c(name);
    }

    String text(String name) throws Exception {
        return this.<JLabel>c(name).getText();
    }

    /** Moves the channel scroll bar to the 1-based position, as the user does. */
    void channel(int position) throws Exception {
        this.<javax.swing.JScrollBar>c("jScrollBar1").setValue(position);
    }

    /**
     * The index is 0-based, while channel() takes the 1-based scroll position: channel(1) shows
     * chanEl[0].
     */
    Mainframe.dataStore.channelElement ch(int index) {
        return f.sprdsheet.chanEl[index];
    }

    /** Picks an item of the frame's FILE menu and approves the file in the chooser it opens, as the user does. */
    static void fileMenu(Mainframe frame, int item, File file) {
        // The timer polls every 20 ms on the event thread. It keeps firing while doClick waits
        // inside the modal chooser's event loop, so it can find the showing dialog whose first
        // component is a JFileChooser and approve the given file.
        javax.swing.Timer approve = new javax.swing.Timer(20, e -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                    JFileChooser chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                    chooser.setSelectedFile(file);
                    chooser.approveSelection();
                }
            }
        });
        approve.start();
        frame.getJMenuBar().getMenu(0).getItem(item).doClick();
        approve.stop();
    }

    /** FILE > Save as "show1" in a folder "x.y", then FILE > Load of what it wrote in another frame; returns what load printed. */
    String saveAndLoad(Mainframe into) throws Exception {
        // The folder name contains a dot. The assertions below therefore check that saving "show1"
        // appends ".ols" and writes nothing outside "x.y". Files are deleted at exit in reverse
        // order of registration, so the file goes before its folders.
        File top = java.nio.file.Files.createTempDirectory("c200").toFile(), dir = new File(top, "x.y");
        dir.mkdir();
        top.deleteOnExit();
        dir.deleteOnExit();
        new File(dir, "show1.ols").deleteOnExit();
        fileMenu(f, 1, new File(dir, "show1"));
        org.junit.Assert.assertArrayEquals(new String[]{"x.y"}, top.list());
        org.junit.Assert.assertArrayEquals(new String[]{"show1.ols"}, dir.list());
        // Load reports through System.out, so output is captured for the caller. The finally block
        // restores the real stream even when the load throws.
        PrintStream stdout = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            fileMenu(into, 0, new File(dir, "show1.ols"));
        } finally {
            System.setOut(stdout);
        }
        return printed.toString();
    }
}

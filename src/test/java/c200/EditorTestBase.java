package c200;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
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

    void call(String method) throws Exception {
        Method m = Mainframe.class.getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(f);
    }

    /** Moves the channel scroll bar to the 1-based position, as the user does. */
    void channel(int position) throws Exception {
        this.<javax.swing.JScrollBar>c("jScrollBar1").setValue(position);
    }

    Mainframe.dataStore.channelElement ch(int index) {
        return f.sprdsheet.chanEl[index];
    }

    /** Writes the setup as FILE > Save does and reads it into a new frame; returns what load printed. */
    String saveAndLoad(Mainframe into) throws Exception {
        File file = File.createTempFile("setup", ".ols");
        file.deleteOnExit();
        call("consToFileSwapping");
        try (PrintStream out = new PrintStream(file)) {
            f.sprdsheet.saveFile(out);
        }
        PrintStream stdout = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try (FileInputStream in = new FileInputStream(file)) {
            into.sprdsheet.loadFile(in);
        } finally {
            System.setOut(stdout);
        }
        return printed.toString();
    }
}

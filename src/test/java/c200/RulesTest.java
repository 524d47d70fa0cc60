/*
 * Tests the rules the editor's jobs rest on: how the console lays out channels over bays and swap
 * layers, how stereo pairs and ranges behave when the layout or bus bank changes, how group
 * channels take masters, and what survives a save and load, whether whole or cut short. Most tests
 * act through the frame's controls on the event thread. The layout and truncated-file tests call
 * the console and data store directly.
 */
package c200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import javax.swing.JFormattedTextField;
import org.junit.Test;

/** The rules the editor's jobs rest on: bay layout, stereo pairs, ranges, masters and the .ols file. */
public class RulesTest extends EditorTestBase {

    /**
     * Sweeps 16 bay counts × 8 channel counts × 3 swap patterns, 384 layouts in all. Pattern 0
     * lets every bay swap, pattern 1 none, and pattern 2 only the even bays. For each channel the
     * test checks that its bay is active and that top-layer channels sit among their bay's 8.
     * Bottom-layer channels must be on a swapping bay and swap with the top channel at the same
     * offset, and swaps must pair both ways. At least half the channels must be on top.
     */
    @Test
    public void configureDeskGivesEveryChannelABayAndPairsSwappersBothWays() throws Exception {
        edt(() -> {
            for (int bays = 1; bays <= 16; bays++) {
                for (int chans = 16; chans <= 128; chans += 16) {
                    for (int pattern = 0; pattern < 3; pattern++) {
                        Mainframe.console desk = f.new console(bays);
                        for (int b = 0; b < bays; b++) desk.setBayHasSwapping(b, pattern == 0 || (pattern == 2 && b % 2 == 0));
                        desk.setChans(chans);
                        desk.configureDesk();
                        String at = bays + " bays, " + chans + " channels, pattern " + pattern;
                        int top = 0;
                        for (int c = 0; c < chans; c++) {
                            Mainframe.channel ch = desk.chans[c];
                            Mainframe.bay bay = desk.bays[ch.bay];
                            assertTrue(at, bay.m_bActive);
                            if (ch.inTopLayer) {
                                top++;
                                assertTrue(at, c >= bay.m_nTopLayerFirstChan && c < bay.m_nTopLayerFirstChan + 8);
                            } else {
                                assertTrue(at, bay.m_bHasSwapping);
                                assertEquals(at, c - bay.m_nBottomLayerFirstChan + bay.m_nTopLayerFirstChan, ch.swapper);
                            }
                            if (ch.swapper != -1) assertEquals(at, c, desk.chans[ch.swapper].swapper);
                        }
                        assertTrue(at, top >= chans / 2);
                    }
                }
            }
            // With one non-swapping bay and 24 channels, the overflow goes to an active,
            // non-physical second bay whose bottom layer starts at 16. Channel 16 therefore swaps
            // with 16 − 16 + 8 = 8, while channel 0 has no swapper.
            Mainframe.console desk = f.new console(1);
            desk.setBayHasSwapping(0, false);
            desk.setChans(24);
            desk.configureDesk();
            assertFalse(desk.bays[1].m_bPhysical);
            assertTrue(desk.bays[1].m_bActive);
            assertEquals(16, desk.bays[1].m_nBottomLayerFirstChan);
            assertEquals(8, desk.chans[16].swapper);
            assertEquals(-1, desk.chans[0].swapper);
        });
    }

    /**
     * Making chanEl[0] stereo blocks its partner chanEl[32] at position 33. Re-laying the bays at
     * index 7 takes channel 0's swapper away, turns both channels back to "Mon" and frees the
     * partner.
     */
    @Test
    public void stereoPairsAreRemadeWithTheLayoutAndBlockTheirBottomHalf() throws Exception {
        edt(() -> {
            btn("monoStereoBtn").doClick();
            channel(33);
            assertFalse(this.<JFormattedTextField>c("m_ChanNameBox").isEnabled());
            assertFalse(row("lfMainBus")[0].isEnabled());
            box("baysBox").setSelectedIndex(7);
            assertEquals(-1, f.cons.chans[0].swapper);
            assertEquals("Mon", ch(0).format);
            assertEquals("Mon", ch(32).format);
            assertTrue(this.<JFormattedTextField>c("m_ChanNameBox").isEnabled());
        });
    }

    /**
     * From position 1 with range end 3, a click on bus 47 sets 47, 0 and 1, wrapping over all 48
     * buses. Under desk mode 1 the banks are 0–23 and 24–47. A click on 22 gives chanEl[2] bus 0,
     * not 24, and a click on 46 gives 46, 47 and then 24.
     */
    @Test
    public void incWrapsWithinItsBusBank() throws Exception {
        edt(() -> {
            btn("applyToRangeBtn").doClick();
            btn("applyToRangeBtnInc").doClick();
            spin("chanRangeTo").setValue(3);
            row("mtBus")[47].doClick();
            assertTrue(ch(1).mtBus[0]);
            assertTrue(ch(2).mtBus[1]);
            box("jComboBox2").setSelectedIndex(1);
            row("mtBus")[22].doClick();
            assertTrue(ch(2).mtBus[0]);
            assertFalse(ch(2).mtBus[24]);
            row("mtBus")[46].doClick();
            assertTrue(ch(1).mtBus[47]);
            assertTrue(ch(2).mtBus[24]);
        });
    }

    /**
     * Position 129 is chanEl[128], so a range ending at 3 covers groups 128 to 130, and chanEl[2]
     * is left alone. A group refuses kind 2 and the box snaps back to 0. On position 2 the default
     * sf master is 1, and picking 2, the channel's own number, yields 3.
     */
    @Test
    public void groupChannelsTakeRangesAndRefuseThemselvesAsMaster() throws Exception {
        edt(() -> {
            channel(129);
            btn("applyToRangeBtn").doClick();
            spin("chanRangeTo").setValue(3);
            btn("lfFaderGroupBtn").doClick();
            for (int g = 128; g < 131; g++) assertEquals(1, ch(g).faderGrouping.lfMaster);
            assertEquals(-1, ch(2).faderGrouping.lfMaster);
            box("lfFaderGroupCombo").setSelectedIndex(2);
            assertEquals(0, ch(128).faderGrouping.lfMasterIs);
            assertEquals(0, box("lfFaderGroupCombo").getSelectedIndex());
            btn("applyToRangeBtn").doClick();
            channel(2);
            btn("sfFaderGroupBtn").doClick();
            assertEquals(1, ch(1).faderGrouping.sfMaster);
            spin("sfFaderGrouper").setValue(2);
            assertEquals(3, ch(1).faderGrouping.sfMaster);
        });
    }

    /**
     * Under mode 3 the routes on buses 23 and 24 must come back after loading, with bus 25 still
     * off and no parse error printed.
     */
    @Test
    public void extAuxRouteSurvivesSaveAndLoadWithoutError() throws Exception {
        Mainframe loaded = newFrame();
        edt(() -> {
            box("jComboBox2").setSelectedIndex(3);
            row("mtBus")[24].doClick();
            row("mtBus")[23].doClick();
            String printed = saveAndLoad(loaded);
            assertFalse(printed, printed.contains("Error parsing ext auxes"));
            assertEquals(3, loaded.sprdsheet.centEl.mtBusMode);
            assertTrue(loaded.sprdsheet.chanEl[0].mtBus[24]);
            assertTrue(loaded.sprdsheet.chanEl[0].mtBus[23]);
            assertFalse(loaded.sprdsheet.chanEl[0].mtBus[25]);
            loaded.dispose();
        });
    }

    /**
     * Trims on buttons 72 to 75, including negatives, must show the same tenths after loading as
     * were typed.
     */
    @Test
    public void mixTrimsComeBackAsTheTenthsSaved() throws Exception {
        Mainframe loaded = newFrame();
        edt(() -> {
            JFormattedTextField trims = c("mixTrimsBox");
            String[] values = {"1.3", "-3.7", "-19.7", "5.5"};
            for (int i = 0; i < values.length; i++) {
                row("mixMatrix")[72 + i].doClick();
                trims.setText(values[i]);
                trims.commitEdit();
                trims.postActionEvent();
            }
            saveAndLoad(loaded);
            f.dispose();
            f = loaded;
            for (int i = 0; i < values.length; i++) assertEquals(values[i], row("mixMatrix")[72 + i].getText());
        });
    }

    /**
     * Writes the saved file, then cuts it at the header for element 2 and appends a malformed line
     * for that element. The load reports failure. Element 1's name is kept, chanEl[2] keeps its
     * default "Fader 3", and chanEl[1] ends with process order 9 and split off.
     */
    @Test
    public void loadStopsAtAMalformedLineKeepingWhatCameBefore() throws Exception {
        Mainframe source = newFrame();
        edt(() -> {
            source.sprdsheet.chanEl[0].channelName = "First";
            source.sprdsheet.chanEl[1].channelName = "Second";
            File file = File.createTempFile("cut", ".ols");
            file.deleteOnExit();
            try (PrintStream out = new PrintStream(file)) {
                source.sprdsheet.saveFile(out);
            }
            source.dispose();
            String whole = new String(java.nio.file.Files.readAllBytes(file.toPath()));
            int second = whole.indexOf("{ELEMENT 2}");
            String cut = whole.substring(0, second) + "{ELEMENT 2}\t\tSecond\t9z\tMon\t->-\t\tYY\r\n";
            java.nio.file.Files.write(file.toPath(), cut.getBytes());
            try (FileInputStream in = new FileInputStream(file)) {
                assertFalse(f.sprdsheet.loadFile(in));
            }
            assertEquals("First", ch(0).channelName);
            assertEquals("Fader 3", ch(2).channelName);
            assertEquals(9, ch(1).processOrder);
            assertFalse(ch(1).split);
        });
    }
}

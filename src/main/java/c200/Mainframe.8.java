package c200;

import com.Ostermiller.util.BadDelimeterException;
import com.Ostermiller.util.ExcelCSVParser;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import javax.swing.JComboBox;
import javax.swing.JFrame;

public class Mainframe extends JFrame {
    // buttons
    private MyButton[] mixMatrix;
    private JComboBox jComboBox2;

    class dataStore // stores all data loaded in
    {
        public int fileVersion, dataVersion, deskSerialNumber, totalElements;
        public String clientName, studioName, createdBy = "Java";
        channelElement chanEl[] = new channelElement[5 * 32]; // an element for each of 160 channels
        centreElement centEl;

        public class fader_grouping {
            public int lfMaster;
            public int sfMaster;
            public int lfMasterIs;
            public int sfMasterIs;

            public fader_grouping() {
                resetData();
            } // end Constructor

            public void resetData() {
                lfMaster = -1;
                sfMaster = -1;
                lfMasterIs = 0;
                sfMasterIs = 0;
            } // end ResetData
        } // end fader_grouping

        public boolean loadFile(FileInputStream inFile) {
            String Header[] = null;
            String Tokens[] = null;
            int linesLoaded = 0;
            boolean successful = true;
            int MAXLINES = 128;

            ExcelCSVParser parser = new ExcelCSVParser(inFile);
            try {
                parser.changeDelimiter('\t');
                Header = parser.getLine();
                if (fileVersion != Integer.parseInt(Header[2].substring(6, Header[2].length() - 1)))
                    successful = false;
                if (dataVersion != Integer.parseInt(Header[3].substring(6, Header[3].length() - 1)))
                    successful = false;
                if (deskSerialNumber != Integer.parseInt(Header[4].substring(6, Header[4].length() - 1)))
                    successful = false;
                successful = true;
                clientName = Header[6];
                studioName = Header[7];

                Tokens = parser.getLine(); // read the string of data
                                           // descriptions, but ignore them

                while ((linesLoaded < MAXLINES) && (successful)) {
                    String Line[] = parser.getLine();
                    for (int p = 0; p < Line.length; p++)
                        System.out.print(Line[p]);
                    System.out.println();
                    if (linesLoaded == 0) { // do centre bits
                        centEl.sampleRate = Line[1];
                        parseConsoleConfig(Line[19], centEl);
                        parseMTBusMode(Line[6], centEl);
                        parseAuxFormat(Line[10], centEl);
                        parseMixMatrix(Line[12], centEl);
                        parseMixMatrixOptions(Line[13], centEl);
                        parseMixMode(Line[14], centEl);
                        parseExtPanFormat(Line[17], centEl);
                        parseMixTrims(Line[18], centEl);

                    } // endif centel
                    chanEl[linesLoaded].channelName = Line[2];
                    parseProcOrder(Line[3], chanEl[linesLoaded]);
                    chanEl[linesLoaded].format = Line[4];
                    parseChanGrouping(Line[5], chanEl[linesLoaded].faderGrouping);

                    parseMainBusRouting(Line[7], chanEl[linesLoaded]);
                    parseMTBusRouting(Line[8], chanEl[linesLoaded]);

                    parseAuxPrePost(Line[9], chanEl[linesLoaded]);
                    parseAuxInOut(Line[11], chanEl[linesLoaded]);
                    parsePanFormat(Line[15], chanEl[linesLoaded]);
                    parseExtAuxes(Line[16], chanEl[linesLoaded]);

                    linesLoaded++;
                } // end while loadingdata
            } // end TRY
            catch (IOException e) {
                System.out.println("Error " + e.getMessage());
                return false;
            } // end catch IOException
            catch (BadDelimeterException e) {
                System.out.println("Bad Delimeter " + e.getMessage());
                return false;
            } // end catch badDelm
            catch (Exception e) // catch anything else
            {
                System.out.println("File format wrong " + e.getMessage());
                return false;
            } // end catch anything
            finally {
                if (!successful) {
                    if (Header != null) {
                        System.out.println("Header:");
                        for (int p = 0; p < Header.length; p++)
                            System.out.print(Header[p] + " ");
                        System.out.println();
                    } // en debug line check
                    if (Tokens != null) {
                        System.out.println("Tokens:");
                        for (int p = 0; p < Tokens.length; p++)
                            System.out.print(Tokens[p] + " ");
                        System.out.println();
                    } // end debug token check
                } // end successful
                updateUI();
            } // ends finally
            return false;
        } // end Load File

        private boolean parseYN(String yn) {
            if (yn.toUpperCase().charAt(0) == 'Y')
                return true;
            else
                return false;
        } // end ParseYN

        // Parse Bus Select
        // parameters:
        // * is a boolean array to set
        // * space separated list of 1-based bus numbers
        // what it does:
        // re-Initialises the boolean array
        // for each bus number in the list, set the matching element

        private void parseBusSelect(boolean busArray[], String stream) {
            for (int i = 0; i < busArray.length; i++) // initialise busarray to
                                                      // false
                busArray[i] = false;
            String[] slices = stream.split(" ");
            for (int i = 0; i < slices.length; i++) { // for every slice
                if (slices[i].length() != 0) {
                    int storage = Integer.parseInt(slices[i]);
                    storage -= 1;
                    if (storage < busArray.length) // ignore buses beyond the array
                        busArray[storage] = true;
                }
            }
        } // end ParseBusSelect

        // line 4
        // parseProcOrder
        // parameters:
        // * ProcOrder string, consisting of 1 number and either x or '-'
        // what it does:
        // converts string into numeral and a boolean
        // feeds these into the right parts of channelElement * TheChannelEl
        private void parseProcOrder(String stream, channelElement theChannelEl) {
            // stream is a 2 char string, 1st is processing order, 2nd is
            // split flag
            theChannelEl.processOrder = Integer.parseInt(stream.substring(0, 1));
            if (stream.charAt(1) == 'x')
                theChannelEl.split = true;
            else if (stream.charAt(1) == '-')
                theChannelEl.split = false;
            else {
                theChannelEl.split = false;
                System.out.println("error loading channel split");
            } // end parse split
        } // end ParseProcOrder

        // line 5
        // parseChanGrouping
        // parameters:
        // * the fader grouping string, split by '>'
        // * where to store the masters found
        // what it does:
        // converts the grouping string
        // sets the lf and sf master and what kind of master each is

        private void parseChanGrouping(String stream, fader_grouping theStorage) {
            String[] slices;
            int storage, busLF;
            int whereTo = 1;
            busLF = 0;
            slices = stream.split(">");

            // do lfMaster group
            if (!slices[0].equals("-")) {
                storage = Integer.parseInt(slices[0]);
                theStorage.lfMaster = storage;
                if (slices[whereTo].equals("LF")) { // line 5 - LF or SF part
                    if (theStorage.lfMaster > 128) {
                        theStorage.lfMasterIs = 2;
                        theStorage.lfMaster -= 128;
                    } else
                        theStorage.lfMasterIs = 0;
                } else
                    theStorage.lfMasterIs = 1;
                System.out.println(theStorage.lfMaster + ", " + theStorage.lfMasterIs);
                whereTo++; // where does sfMaster group go to next (2)
            } // endif for bit 0
            else
                theStorage.lfMaster = -1;

            if (!slices[whereTo].equals("-")) {
                storage = Integer.parseInt(slices[whereTo]);
                theStorage.sfMaster = storage;
                if (slices[whereTo + 1].equals("LF")) { // line 5 - LF or SF part
                    if (theStorage.sfMaster > 128) {
                        theStorage.sfMasterIs = 2;
                        theStorage.sfMaster -= 128;
                    } // endif LF
                    else
                        theStorage.sfMasterIs = 0;
                } // end checking LF/SF
                else
                    theStorage.sfMasterIs = 1;
            } // endif slices got item
            else
                theStorage.sfMaster = -1;
        } // end ParseChanGrouping

        // line 6
        // parseMixMatrix
        // parameters:
        // * a matrix to translate into boolean[96] array
        // * 12x8 array of data. x for connected, - for not.
        // what it does:
        // for 0..11 of X portion
        // for 0..7 of Y portion
        // if char is x
        // set corresponding element of matrix to True
        private void parseMixMatrix(String stream, centreElement theCentel) {
            int couplet;
            for (int x = 0; x < 12; x++)
                for (int y = 0; y < 8; y++) { // for each matrix element
                    couplet = (8 * x) + y;
                    if (stream.charAt(couplet) == 'x') // is the connect
                                                       // character?
                        theCentel.mixMatrix[couplet] = true;
                    else if (stream.charAt(couplet) == '-')
                        theCentel.mixMatrix[couplet] = false;
                } // endif
        } // end ParseMixMatrix

        // line 7
        // parseMainBusRouting
        // parameters:
        // *line 7 - 24 chars of Y or -
        // what it does:
        // first 12 chars go into lfMainRouting[], next 12 into sfMainRouting[]
        // Y is routed, - is not
        private void parseMainBusRouting(String stream, channelElement theChannelEl) {
            int i = 0;
            for (i = 0; i < 12; i++) {
                if (stream.charAt(i) == '-')
                    theChannelEl.lfMainRouting[i] = false;
                else if (stream.charAt(i) == 'Y')
                    theChannelEl.lfMainRouting[i] = true;
                else
                    System.out.println("ERROR");
            }
            for (i = 0; i < 12; i++) {
                if (stream.charAt(12 + i) == '-')
                    theChannelEl.sfMainRouting[i] = false;
                else if (stream.charAt(12 + i) == 'Y')
                    theChannelEl.sfMainRouting[i] = true;
                else
                    System.out.println("ERROR");
            }

        } // end ParseMainBusRouting

        // line 8
        // parseMTBusRouting
        // parameters:
        // *line 8 - Bus info
        // what it does:
        // for each of the 48 busses, - is not routed, anything else is routed
        // in Classic mode L or S sets the channel's bus mode

        private void parseMTBusRouting(String stream, channelElement theChannelEl) {
            int channel = 0;
            theChannelEl.busMode = -1; // signals no busses connected
            for (channel = 0; channel < 48; channel++) {
                if (stream.charAt(channel) == '-')
                    theChannelEl.mtBus[channel] = false;
                else {
                    theChannelEl.mtBus[channel] = true;
                    if (centEl.mtBusMode == 0) { // Classic mode
                        if (stream.charAt(channel) == 'L') {
                            if (theChannelEl.busMode == 1)
                                System.out.println("parseMTBusRouting load error");
                            else
                                theChannelEl.busMode = 0;
                        } // end if
                        if (stream.charAt(channel) == 'S') {
                            if (theChannelEl.busMode == 0)
                                System.out.println("MT bus load error-both L and S");
                            else
                                theChannelEl.busMode = 1;
                        } // end if
                    } // end if centel
                } // end if
            } // end for
            if (theChannelEl.busMode == -1)
                theChannelEl.busMode = 0;

        } // end ParseMTBusRouting

        // line 9
        // parseAuxPrePost
        // parameters:
        // *3 sets of 8 P/p chars
        // whatitdoes:
        // p sets the aux to true, P sets it to false
        private void parseAuxPrePost(String stream, channelElement theChannelEl) {
            int i = 0;
            for (i = 0; i < 24; i++) {
                if (stream.charAt(i) == 'p')
                    theChannelEl.auxPrePost[i] = true;
                else if (stream.charAt(i) == 'P')
                    theChannelEl.auxPrePost[i] = false;
                else
                    System.out.println("ERROR");
            }
        } // end ParseAuxPrePost

        // line 11
        // parseAuxInOut
        // parameters:
        // * line 11 in chanEl format
        // what it does:
        // for line 11:24 chars
        // if char == O, store in: * theChanEl to false
        // else if char = I, store in to true
        // else report error
        private void parseAuxInOut(String stream, channelElement theChanEl) {
            int i = 0;
            for (i = 0; i < 8 * 3; i++) {
                if (stream.charAt(i) == 'I')
                    theChanEl.auxInOut[i] = true;
                else if (stream.charAt(i) == 'O')
                    theChanEl.auxInOut[i] = false;
                else
                    System.out.println("ERROR");
            }
        } // end ParseAuxInOut

        // line 10: aux format
        // what it does: which aux busses are stereo
        private void parseAuxFormat(String stream, centreElement theCentEl) {
            for (int i = 0; i < 12; i++) {
                if (stream.charAt(i) == 'S')
                    theCentEl.auxStereo[i] = true;
                else if (stream.charAt(i) == 'M')
                    theCentEl.auxStereo[i] = false;
            } // endfor i
        } // end ParseAuxFormat();

        // line 17: ext aux format
        // what it does: which ext aux busses are stereo
        private void parseExtPanFormat(String stream, centreElement theCentEl) {
            for (int i = 0; i < 24; i++) {
                if (stream.charAt(i) == 'S')
                    theCentEl.extAuxStereo[i] = true;
                else if (stream.charAt(i) == 'M')
                    theCentEl.extAuxStereo[i] = false;
            } // endfor i
        } // end ParseExtPanFormat

        // line 6: MT bus mode
        // what it does: maps the mode name to 0..4 and shows it in the combo box
        private void parseMTBusMode(String stream, centreElement theCentEl) {
            if (stream.equals("Classic"))
                theCentEl.mtBusMode = 0;
            else if (stream.equals("Sum"))
                theCentEl.mtBusMode = 1;
            else if (stream.equals("Split"))
                theCentEl.mtBusMode = 2;
            else if (stream.equals("ExtSF"))
                theCentEl.mtBusMode = 3;
            else if (stream.equals("ExtLF"))
                theCentEl.mtBusMode = 4;
            else
                System.out.println("parseMTBusMode Load error" + stream);
            jComboBox2.setSelectedIndex(theCentEl.mtBusMode);
        } // end ParseMTBusMode

        // line 15
        // ParsePanFormat
        // parameters:
        // * the line 15 data
        // what it does:
        // stores these in the channel, each minus 1:
        // charAt(0} as chanelPan:sfMainPan
        // charAt(1} as chanelPan:sfMTPan
        // charAt(2} as chanelPan:LfMainPan
        // charAt(3} as chanelPan:LfMTpan
        private void parsePanFormat(String stream, channelElement theChanEl) {
            theChanEl.sfMainPan = Integer.parseInt("" + stream.charAt(0)) - 1;
            theChanEl.sfMTPan = Integer.parseInt("" + stream.charAt(1)) - 1;
            theChanEl.lfMainPan = Integer.parseInt("" + stream.charAt(2)) - 1;
            theChanEl.lfMTPan = Integer.parseInt("" + stream.charAt(3)) - 1;
        } // end ParsePanFormat

        // line 19
        // ParseConsoleConfiguration
        // parameters:
        // * the line 19 data
        // what it does:
        // stores NoDSPs, no PhysicalBays, BaySwapping

        private void parseConsoleConfig(String stream, centreElement theCentEl) {
            int y = 0, i = 0;
            String[] slices;
            slices = stream.split(",");
            theCentEl.numDSPs = Integer.parseInt(slices[0]);
            theCentEl.numPhysBays = Integer.parseInt(slices[1]);
            String storage = slices[2];
            for (int p = 0; p < 16; p++) {
                if (storage.charAt(p) == 'x')
                    theCentEl.baySwaps[p] = true;
                else
                    theCentEl.baySwaps[p] = false;
            } // end for p
        } // end ParseConsoleConfig

        // line 13
        // parseMixMatrixOption
        // what it does:
        // take string of 36 two-digit MMParams
        // plus one digit for compressor
        // and store in centre:MixMatrixOptions[]
        private void parseMixMatrixOptions(String stream, centreElement theCentEl) {
            int param = 0;
            for (int i = 0; i < (2) * (3 * 12); i++, i++) {
                param = Integer.parseInt("" + stream.charAt(i) + stream.charAt(i + 1));
                theCentEl.mixMatrixOptions[i / 2] = param;
            } // end for
            theCentEl.compressor = Integer.parseInt("" + stream.charAt(3 * 12 * 2));
        } // end ParseMixMatrixOptions

        // line 14
        // parseMixMode
        // parameters:
        // * line 14 data
        // what it does: stores it as the mix mode number
        private void parseMixMode(String stream, centreElement theCentEl) {
            theCentEl.mixMode = Integer.parseInt(stream);
        } // end ParsMixMode

        // line 16
        // parseExtAuxes
        // parameters:
        // * Line 16 data
        // what it does: parses x connection and P/p prepost for each ext aux
        private void parseExtAuxes(String stream, channelElement theChanEl) {
            int i = 0, z = 0, j;
            for (j = 0; j < 24; j++) {
                i = j + 24;
                if (stream.charAt(z) == 'x') { // check connection
                    if (theChanEl.mtBus[i]) // already routed
                        System.out.println("Error parsing ext auxes bus " + i + " is already set");
                    else
                        theChanEl.mtBus[i] = true;
                } // endif char = x
                z++;
                if (stream.charAt(z) == 'P') // check prepost
                    theChanEl.extAuxPrePost[j] = true;
                else if (stream.charAt(z) == 'p')
                    theChanEl.extAuxPrePost[j] = false;
                else
                    System.out.println("Error parsing ext auxes bus, unrecognised prepost");
                z++;

            } // end for
        } // end ParseExtAuxes

        // line 18
        // parseMixTrims
        // params:
        // * line 18 data
        // what it does:
        // splits into ints, and stores as tenths minus 20
        // thus priming mixTrims array
        private void parseMixTrims(String stream, centreElement theCentEl) {
            String[] slices;
            slices = stream.split(",");
            float param;
            for (int i = 0; i < 24; i++) {
                param = (Integer.parseInt(slices[i]) * 0.1f) - 20;
                theCentEl.mixTrims[i] = param;
            } // end for i
        } // end ParseMixTrims

        // parseSrc
        // maps a source name to:
        // 0 if POST
        // 1 if PRE
        // 2 if INPUT
        // 3 if EXTERN
        private int parseSrc(String source) {
            int storage;
            String temp;
            temp = source.toUpperCase();
            if (temp.equals("POST"))
                storage = 0;
            else if (temp.equals("PRE"))
                storage = 1;
            else if (temp.equals("INPUT"))
                storage = 2;
            else if (temp.equals("EXTERN"))
                storage = 3;
            else {
                storage = 0;
                System.out.println("ERROR parse src " + temp);
            } // end else
            return storage;
        } // end parseSrc

        public void dumpData() {
            System.out.println("Dump of Current Data");
            System.out.println("File Version = " + fileVersion + " Data Version " + dataVersion + " Serial Number "
                    + deskSerialNumber);
            System.out.println("Client Name" + clientName + "    Studio Name " + studioName + "  Created by  "
                    + createdBy);
            System.out.println("Total Elements " + totalElements);
        } // end DumpData

        public class centreElement {
            public String sampleRate;
            public boolean[] auxStereo = new boolean[12];
            public boolean[] mixMatrix;
            public int[] mixMatrixOptions;
            public int mtBusMode;
            public int compressor;
            public int mixMode;
            public float[] mixTrims;
            public boolean[] extAuxStereo = new boolean[24];
            public int numPhysBays;
            public int numDSPs;
            public boolean[] baySwaps;

            public centreElement() {
                mixMatrix = new boolean[96];
                baySwaps = new boolean[16];
                mixMatrixOptions = new int[36];
                mixTrims = new float[24];
                resetData();
            } // end Constructor

            public int auxStereoPair() {
                return 0;
            } // end AuxStereoPair

            public void resetData() {
                sampleRate = "48_000";
                for (int i = 0; i < 12; i++)
                    auxStereo[i] = false;
                for (int i = 0; i < 96; i++)
                    mixMatrix[i] = false;
                for (int i = 0; i < 36; i++)
                    mixMatrixOptions[i] = 0;
                numPhysBays = 4;
                for (int i = 0; i < 24; i++) {
                    mixTrims[i] = 0.0f;
                    extAuxStereo[i] = false;
                }
                for (int i = 0; i < 16; i++)
                    baySwaps[i] = true;
                numDSPs = 2;
                mtBusMode = 0;
                compressor = 0;
                mixMode = 0;
            } // end ResetData

            public boolean writeAuxFormat(PrintStream stream) {
                for (int i = 0; i < 12; i++) {
                    if (auxStereo[i])
                        stream.print("S");
                    else
                        stream.print("M");
                }
                stream.print('\t');
                return true;
            } // end WriteAuxFormat

            public boolean writeMixMatrixOptions(PrintStream stream) {
                for (int i = 0; i < 36; i++) {
                    if (mixMatrixOptions[i] < 10) // pad to two digits
                        stream.print("0");
                    stream.print(mixMatrixOptions[i]);
                }
                stream.print(compressor);
                stream.print('\t');
                return true;
            } // end WriteMixMatrixOptions

            public boolean writeConsoleConfig(PrintStream stream) {
                stream.print("\"");
                stream.print(numDSPs + ",");
                stream.print(numPhysBays + ",");
                for (int i = 0; i < 16; i++) {
                    if (baySwaps[i])
                        stream.print("x");
                    else
                        stream.print("-");
                }
                stream.print("\"");
                stream.print('\t');
                return false;
            } // end WriteConsoleConfig

            public boolean writeMixMatrix(PrintStream stream) {
                for (int x = 0; x < 12; x++)
                    for (int y = 0; y < 8; y++) {
                        if (mixMatrix[(8 * x) + y])
                            stream.print("x");
                        else
                            stream.print("-");
                    }
                stream.print('\t');
                return true;
            } // end WriteMixMatrix

            public boolean writeExtPanFormat(PrintStream stream) {
                for (int i = 0; i < 24; i++) {
                    if (extAuxStereo[i])
                        stream.print("S");
                    else
                        stream.print("M");
                }
                stream.print('\t');
                return true;
            } // end WriteExtPanFormat

            public boolean writeMixTrims(PrintStream stream) {
                stream.print("\"");
                for (int i = 0; i < 24; i++) {
                    // stored as tenths above -20
                    int trim = (int) ((mixTrims[i] + 20.0f) * 10.0f);
                    stream.print(new Integer(trim).toString());
                    stream.print(",");
                }
                stream.print("\"");
                stream.print('\t');
                return true;
            } // end WriteMixTrims

            public boolean writeMTBusMode(PrintStream stream) {
                if (mtBusMode == 0)
                    stream.print("Classic\t");
                else if (mtBusMode == 1)
                    stream.print("Sum\t");
                else if (mtBusMode == 2)
                    stream.print("Split\t");
                else if (mtBusMode == 3)
                    stream.print("ExtSF\t");
                else if (mtBusMode == 4)
                    stream.print("ExtLF\t");
                else
                    System.out.println("writeMTBusMode error");
                return true;
            } // end WriteMTBusMode
        } // end centreElement

    } // end dataStore

} // end class Mainframe

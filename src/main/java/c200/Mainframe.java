package c200;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

public class Mainframe extends javax.swing.JFrame {

    public class MyButton extends JToggleButton {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSelected(boolean selected) {
            super.setSelected(selected);
        }

        public boolean isSelected() {
            return super.isSelected();
        }
    }

    static final char sep = '\t';
    static final int PGMBUSSES              = 2;

    static final int NUMMASTERS = 16;
    static final int NUMASGS = 8;
    static final int NUMDBA = 16;
    static final int NUMUTILS = 24;

    static final int NUMAUXES = 24;

    static final int DYNPROCESS = 0;
    static final int EQPROCESS = 1;
    static final int DELPROCESS = 2;
    static final int DBPROCESS = 3;
    static final int INSPROCESS = 4;


    static final String MONO = "Mon";
    static final String STEREO = "St";

    static final String _48_000 = "48_000";

    static final String _96_000 = "96_000";
    static final String _44_100 = "44_100";
     static final String _88_200 = "88_200";


    dataStore sprdsheet = new dataStore();
    int m_nCurrentChannel;
    int m_nFrom;
    int m_nTo;
    int m_nLFGroupDest;
    int m_nSFGroupDest;

    console cons;
    String[] letters = new String[]{" ","A","B","C","D","E","F"};
    private int m_nMaxChans;
    private SpinnerNumberModel numberModel128lf = new SpinnerNumberModel(1,1,128,1) ;
    private SpinnerNumberModel numberModel128sf = new SpinnerNumberModel(1,1,128,1) ;
    private SpinnerNumberModel numberModel32lf = new SpinnerNumberModel(1,1,32,1) ;
    private SpinnerNumberModel numberModel32sf = new SpinnerNumberModel(1,1,32,1) ;
    private javax.swing.SpinnerNumberModel numberModel1282;
    private javax.swing.SpinnerNumberModel numberModel322;
    private javax.swing.JLabel panelBackground1;
    private javax.swing.JLabel panelBackground2;
    private javax.swing.JLabel panelBackground3;
    private javax.swing.JLabel panelBackground4;
    private MyButton[] mixMatrix;
    private javax.swing.JSpinner[] matrixTopRow;
    private javax.swing.JSpinner[] matrixMiddleRow;
    private javax.swing.JSpinner[] matrixBottomRow;
    private JLabel[] consPageBayTxt;
    private JLabel[] consPagePhysicalTxt;
    private JLabel[] consPageTopLayerTxt;
    private JLabel[] consPageBottomTxt;
    private JLabel[] consPageBankingTxt;
    private JButton[] consBankingButton;
    private MyButton[] sfMainBus;
    private MyButton[] lfMainBus;
    private MyButton[] mtBus;
    private boolean m_bInGroup;
    private boolean m_bChanTooHigh;
    private boolean m_bChanStereoBlock;
    private MyButton[] lfAuxInOutButton;

    private MyButton[] sfAuxInOutButton;
    private JRadioButton[] lfAuxPrePostRadio;
    private JRadioButton[] sfAuxPrePostRadio;
    private JRadioButton[] extAuxPrePostRadio;
    private ButtonGroup[] lfAuxPrePostRadioGroup;
    private ButtonGroup[] sfAuxPrePostRadioGroup;
    private ButtonGroup[] extAuxPrePostRadioGroup;
    public boolean m_bApplyToRange;
    public boolean m_bApplyInc;
    private JLabel mt148;
    private JLabel mt2424;
    private JLabel labelPrePost1;
    private int m_nSelectedMatrix;
    private javax.swing.JRadioButton AuxFormatLFMono1;
    private javax.swing.JRadioButton AuxFormatLFMono10;
    private javax.swing.JRadioButton AuxFormatLFMono11;
    private javax.swing.JRadioButton AuxFormatLFMono12;
    private javax.swing.JRadioButton AuxFormatLFMono13;
    private javax.swing.JRadioButton AuxFormatLFMono14;
    private javax.swing.JRadioButton AuxFormatLFMono15;
    private javax.swing.JRadioButton AuxFormatLFMono16;
    private javax.swing.JRadioButton AuxFormatLFMono17;
    private javax.swing.JRadioButton AuxFormatLFMono18;
    private javax.swing.JRadioButton AuxFormatLFMono2;
    private javax.swing.JRadioButton AuxFormatLFMono3;
    private javax.swing.JRadioButton AuxFormatLFMono4;
    private javax.swing.JRadioButton AuxFormatLFMono5;
    private javax.swing.JRadioButton AuxFormatLFMono6;
    private javax.swing.JRadioButton AuxFormatLFMono7;
    private javax.swing.JRadioButton AuxFormatLFMono8;
    private javax.swing.JRadioButton AuxFormatLFMono9;
    private javax.swing.JRadioButton AuxFormatLFStereo1;
    private javax.swing.JRadioButton AuxFormatLFStereo10;
    private javax.swing.JRadioButton AuxFormatLFStereo11;
    private javax.swing.JRadioButton AuxFormatLFStereo12;
    private javax.swing.JRadioButton AuxFormatLFStereo13;
    private javax.swing.JRadioButton AuxFormatLFStereo14;
    private javax.swing.JRadioButton AuxFormatLFStereo15;
    private javax.swing.JRadioButton AuxFormatLFStereo16;
    private javax.swing.JRadioButton AuxFormatLFStereo17;
    private javax.swing.JRadioButton AuxFormatLFStereo18;
    private javax.swing.JRadioButton AuxFormatLFStereo2;
    private javax.swing.JRadioButton AuxFormatLFStereo3;
    private javax.swing.JRadioButton AuxFormatLFStereo4;
    private javax.swing.JRadioButton AuxFormatLFStereo5;
    private javax.swing.JRadioButton AuxFormatLFStereo6;
    private javax.swing.JRadioButton AuxFormatLFStereo7;
    private javax.swing.JRadioButton AuxFormatLFStereo8;
    private javax.swing.JRadioButton AuxFormatLFStereo9;
    private JLabel ProcOrderLbl1;
    private JLabel ProcOrderLbl10;
    private JLabel ProcOrderLbl11;
    private JLabel ProcOrderLbl12;
    private JLabel ProcOrderLbl13;
    private JLabel ProcOrderLbl14;
    private JLabel ProcOrderLbl15;
    private JLabel ProcOrderLbl16;
    private JLabel ProcOrderLbl17;
    private JLabel ProcOrderLbl18;
    private JLabel ProcOrderLbl2;
    private JLabel ProcOrderLbl3;
    private JLabel ProcOrderLbl4;
    private JLabel ProcOrderLbl5;
    private JLabel ProcOrderLbl6;
    private JLabel ProcOrderLbl7;
    private JLabel ProcOrderLbl8;
    private JLabel ProcOrderLbl9;
    private javax.swing.JToggleButton applyToRangeBtn;
    private javax.swing.JToggleButton applyToRangeBtnInc;
    private javax.swing.ButtonGroup auxbuttonGroup1;
    private javax.swing.ButtonGroup auxbuttonGroup10;
    private javax.swing.ButtonGroup auxbuttonGroup11;
    private javax.swing.ButtonGroup auxbuttonGroup12;
    private javax.swing.ButtonGroup auxbuttonGroup13;
    private javax.swing.ButtonGroup auxbuttonGroup14;
    private javax.swing.ButtonGroup auxbuttonGroup15;
    private javax.swing.ButtonGroup auxbuttonGroup16;
    private javax.swing.ButtonGroup auxbuttonGroup17;
    private javax.swing.ButtonGroup auxbuttonGroup18;
    private javax.swing.ButtonGroup auxbuttonGroup2;
    private javax.swing.ButtonGroup auxbuttonGroup3;
    private javax.swing.ButtonGroup auxbuttonGroup4;
    private javax.swing.ButtonGroup auxbuttonGroup5;
    private javax.swing.ButtonGroup auxbuttonGroup6;
    private javax.swing.ButtonGroup auxbuttonGroup7;
    private javax.swing.ButtonGroup auxbuttonGroup8;
    private javax.swing.ButtonGroup auxbuttonGroup9;
    private javax.swing.JComboBox baysBox;
    private javax.swing.JLabel chanNumLabel;
    private javax.swing.JLabel chanNumLabel1;
    private javax.swing.JSpinner chanRangeFrom;
    private javax.swing.JSpinner chanRangeTo;
    private javax.swing.ButtonGroup compressorButtonGroup;
    private javax.swing.JRadioButton compressorRadio1;
    private javax.swing.JRadioButton compressorRadio2;
    private javax.swing.JComboBox dspsBox;
    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JScrollBar jScrollBar1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JToggleButton lfFaderGroupBtn;
    private javax.swing.JComboBox lfFaderGroupCombo;
    private javax.swing.JSpinner lfFaderGrouper;
    private javax.swing.JComboBox lfMTPanFomatBox;
    private javax.swing.JComboBox lfMainPanFomatBox;
    private javax.swing.JFormattedTextField m_ChanNameBox;
    private javax.swing.JComboBox mixModeBox;
    private javax.swing.JFormattedTextField mixTrimsBox;
    private javax.swing.JToggleButton monoStereoBtn;
    private javax.swing.JLabel numChannelsLabel;
    private javax.swing.JPanel panel1;
    private javax.swing.JPanel panel2;
    private javax.swing.JPanel panel3;
    private javax.swing.JPanel panel4;
    private javax.swing.JLabel panelBackground10;
    private javax.swing.JLabel panelBackground20;
    private javax.swing.JLabel panelBackground30;
    private javax.swing.JButton sampRteBtn;
    private javax.swing.JToggleButton sfFaderGroupBtn;
    private javax.swing.JComboBox sfFaderGroupCombo;
    private javax.swing.JSpinner sfFaderGrouper;
    private javax.swing.JComboBox sfMTPanFomatBox;
    private javax.swing.JComboBox sfMainPanFomatBox;
    private javax.swing.JToggleButton splitButton;

    /** Creates new form Mainframe */
    public Mainframe() {

        initComponents();
        initMyComponents();
        initBackGround();
        m_bInGroup = false;
        m_bChanTooHigh = false;
        m_bChanStereoBlock = false;
        CalculateMaxChannels();

        cons = new console(sprdsheet.centEl.numPhysBays); // create an instance of the console.
        
        cons.setChans(m_nMaxChans); // set number of chans in use
        cons.configureDesk(); // function sets console text to correct channel.
        refreshConsolePageUI();
        
        updateUI();

    }

    private void hasBankingButtonPressed(java.awt.event.ActionEvent evt) {

        int bayNumber = -1;

        for(int i=0 ; i < 16; i++){
            if (consBankingButton[i] == evt.getSource()) {
                bayNumber = i;
            }

        }
        if (bayNumber == -1) return;

        boolean baysArray[] = new boolean[16];


        cons.bays[bayNumber].m_bHasSwapping = !cons.bays[bayNumber].m_bHasSwapping;

        // keep the swap flags across the bay reset
        for (int i=0; i < 16;i++) {
            baysArray[i] = cons.bays[i].m_bHasSwapping;
        }

        cons.setNumPhysBays(sprdsheet.centEl.numPhysBays);
        for (int i=0; i < 16;i++) {
            cons.bays[i].m_bHasSwapping = baysArray[i];
        }

        cons.configureDesk(); // function sets console text to correct channel.
        refreshConsolePageUI();
        reAllocateStereo();
        chanChanged(m_nCurrentChannel, false);
    }

    private void mixMatrixButtonPressed(java.awt.event.ActionEvent evt) {

        int buttonid = -1;
        for (int i=0; i < 8 ; i++) {

            for (int k=0; k < 12 ; k++) {
                
                int buttonidTest = (i*12) + k;

                if (evt.getSource() == mixMatrix[buttonidTest] ) {
                    buttonid = buttonidTest;
                }
            }
        }

        if (buttonid == -1) return;

        if (mixMatrix[buttonid].isSelected() == sprdsheet.centEl.mixMatrix[buttonid]) {
            // nothing has changed
            return;
        }


        sprdsheet.centEl.mixMatrix[buttonid] = mixMatrix[buttonid].isSelected();
        m_nSelectedMatrix = buttonid;
        mixTrimsBox.setText("");
        mixTrimsBox.setEnabled(false);

        if ((!mixMatrix[buttonid].isSelected())) {
            mixMatrix[buttonid].setText("");
        }

        if ((buttonid >= 72) && (mixMatrix[buttonid].isSelected())) {
           Float floater = new Float(sprdsheet.centEl.mixTrims[buttonid - 72]);
            mixTrimsBox.setText(floater.toString());
            mixMatrix[buttonid].setText(floater.toString());
            mixTrimsBox.setEnabled(true);
        }
        
    }

    private boolean changeMainBusLFRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].lfMainRouting[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].lfMainRouting[busID] = isSet;

        
        return true;
    }

    private boolean changeMainBusSFRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].sfMainRouting[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].sfMainRouting[busID] = isSet;
        
        return true;
    }

    private void mainbusButtonPressed(java.awt.event.ActionEvent evt) {
        /*
            get the button the is pressed
        */
        for (int i=0; i < 12; i++) {

             if (evt.getSource() == lfMainBus[i]) {

                 if (changeMainBusLFRoute(m_nCurrentChannel, i, lfMainBus[i].isSelected())) {

                     if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                           changeMainBusLFRoute(j, i, lfMainBus[i].isSelected());

                        }
                     }
                 }
            } // if
        }

        for (int i=0; i < 12; i++) {

             if (evt.getSource() == sfMainBus[i]) {

                 if (changeMainBusSFRoute(m_nCurrentChannel, i, sfMainBus[i].isSelected())) {

                     if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                           changeMainBusSFRoute(j, i, sfMainBus[i].isSelected());

                        }
                     }
                 }
            } // if
        }


    }


    private boolean changeMTRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].mtBus[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].mtBus[busID] = isSet;
         if (sprdsheet.centEl.mtBusMode > 2) {

            if (busID >= 24) {
                if (sprdsheet.centEl.extAuxStereo[busID - 24] ) {
                    // its a sterero EXT switch it too
                    sprdsheet.chanEl[chanNo].mtBus[busID + 1] = isSet;
                }

            }
        }
        return true;
    }

    private void mtBusButtonPressed(java.awt.event.ActionEvent evt) {
        /*
            get the button the is pressed
        */
        for (int i=0; i < 48; i++) {

             if (evt.getSource() == mtBus[i]) {

                 if (changeMTRoute(m_nCurrentChannel, i, mtBus[i].isSelected())) {

                    if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                            int newid = i;

                            if (m_bApplyInc) {
                                newid = (i + j - m_nFrom);

                                int base = 0;
                                if (sprdsheet.centEl.mtBusMode == 0) {
                                    newid %= 48;
                                } else {

                                    if (i >= 24) {
                                        newid -= 24;
                                        base = 24;
                                    }
                                    newid = (newid % 24) + base;

                                }
                            }


                            
                            changeMTRoute(j, newid, mtBus[i].isSelected());

                        }
                    }

                    updateBusses();
                 }
            } // if
        }


    }

    private void rangechanged(ChangeEvent evt) {

        if (evt.getSource() == chanRangeFrom) {
            // user has changed the Range from box
            int val = ((Integer)chanRangeFrom.getValue()).intValue() - 1;
            if (val > m_nTo) {
                val = val + 1;
                chanRangeTo.getModel().setValue(new Integer(val));
            } else {
                 m_nFrom = val;
                 val = ((Integer)chanRangeTo.getValue()).intValue() - 1;
                 m_nTo = val;
            }

        } else if (evt.getSource() == chanRangeTo) {
            int val = ((Integer)chanRangeTo.getValue()).intValue() - 1;
            if (val < m_nFrom) {
                val = val + 2;
                chanRangeTo.getModel().setValue(new Integer(val));
            } else {
                m_nTo = val;
                val = ((Integer)chanRangeFrom.getValue()).intValue() - 1;
                m_nFrom = val;
            }
        } else {
            System.out.println("where the hell did we come from?");
        }



    }

    private boolean changeLFFaderGroup(int chanNo, int lfMaster, int lfMasterIs) {

       if ((sprdsheet.chanEl[chanNo].faderGrouping.lfMaster == lfMaster)) {
           // then nothing has changed.
           return false;
       }

       boolean compare1;
       boolean compare2;


       if (m_bInGroup) {
            compare1 = (lfMasterIs == 2);
       } else {
           compare1 = (lfMasterIs == 0);
       }

       if (m_bInGroup) {
            compare2 = (((chanNo+1)) == (lfMaster+128));
       } else {
           compare2 = ((chanNo+1) == (lfMaster));
       }


       if (compare2 && compare1) { // cant have it in its own group
            return false;
       }

       sprdsheet.chanEl[chanNo].faderGrouping.lfMaster = lfMaster;
       sprdsheet.chanEl[chanNo].faderGrouping.lfMasterIs = lfMasterIs;


        return true;
    }

    private void lfFaderGrouperChanged(ChangeEvent evt) {

        Integer valObj = new Integer(((Integer)lfFaderGrouper.getValue()));
        int lfMasterIs = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs;
        int maxLimit = (lfMasterIs == 2)?32:128;

        int val = valObj.intValue();
        int oldMasterVal = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster;
        int chanFrom = m_nFrom;
        int chanTo = m_nTo;

        if (m_bInGroup) {
            chanFrom += 128;
            chanTo += 128;
        }


        boolean compare1;
        boolean compare2;
        
        if (m_bInGroup) {
            compare1 = (lfMasterIs == PGMBUSSES);
        } else {
           compare1 = (lfMasterIs == 0);
        }

        if (m_bInGroup) {
            compare2 = (((val)+128) == (m_nCurrentChannel+1));
        } else {
           compare2 = ((val) == (m_nCurrentChannel+1));
        }


        if (compare2 && compare1) { // cant have it in its own group

            System.out.println("need to block: " + compare1);

            if( (val != 1) && (val != maxLimit)){

                if (val > oldMasterVal) {
                    val++;
                    lfFaderGrouper.setValue(new Integer(val));
                } else {
                    val--;
                    lfFaderGrouper.setValue(new Integer(val));
                }
            } else {
                lfFaderGrouper.setValue(new Integer(oldMasterVal));
            }

            return;
        }


       if (changeLFFaderGroup(m_nCurrentChannel, val, lfMasterIs)) {
           // some data changed

           if (m_bApplyToRange) {
                for (int j=chanFrom; j <= chanTo; j++) {

                    changeLFFaderGroup(j, val, lfMasterIs);

                }
           }
       }
    }

     private boolean changeSFFaderGroup(int chanNo, int sfMaster, int sfMasterIs) {

       if ((sprdsheet.chanEl[chanNo].faderGrouping.sfMaster == sfMaster)) {
           // then nothing has changed.
           return false;
       }

       if (((chanNo+1) == (sfMaster)) && (sfMasterIs == 1)) {
           // cant have it in its own group
           return false;
       }

       sprdsheet.chanEl[chanNo].faderGrouping.sfMaster = sfMaster;
       sprdsheet.chanEl[chanNo].faderGrouping.sfMasterIs = sfMasterIs;


        return true;
    }

    private void sfFaderGrouperChanged(ChangeEvent evt) {

        Integer valObj = new Integer(((Integer)sfFaderGrouper.getValue()));
        int sfMasterIs = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs;
         int maxLimit = (sfMasterIs == 2)?32:128;

        int val = valObj.intValue();
        int oldMasterVal = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster;

        if (((val) == (m_nCurrentChannel+1)) && (sfMasterIs == 1)) {

             if( (val != 1) && (val != maxLimit)){
                if (val > oldMasterVal) {
                    val++;
                    sfFaderGrouper.setValue(new Integer(val));
                } else {
                    val--;
                    sfFaderGrouper.setValue(new Integer(val));
                }
            } else {
                sfFaderGrouper.setValue(new Integer(oldMasterVal));
            }



            return;
        }

        val = valObj.intValue();

        oldMasterVal = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster;

       if (changeSFFaderGroup(m_nCurrentChannel, val, sfMasterIs)) {
           // some data changed

           if (m_bApplyToRange) {
                for (int j=m_nFrom; j <= m_nTo; j++) {

                     changeSFFaderGroup(j, val, sfMasterIs);

                }
           }
       }
    }

     

     private boolean changeLFAuxButton(int chanNo, int AuxID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].auxInOut[AuxID] == lfAuxInOutButton[AuxID].isSelected()) return false;

        sprdsheet.chanEl[chanNo].auxInOut[AuxID] = lfAuxInOutButton[AuxID].isSelected();

         if (sprdsheet.centEl.auxStereo[AuxID] ) {
           // its a sterero AUX switch it too

            boolean mono2Set = sprdsheet.chanEl[chanNo].auxInOut[AuxID];
            boolean auxIDStereoTwin = sprdsheet.chanEl[chanNo].auxInOut[AuxID +1];

            if (auxIDStereoTwin != mono2Set) {
                sprdsheet.chanEl[chanNo].auxInOut[AuxID + 1] = sprdsheet.chanEl[chanNo].auxInOut[AuxID];
                lfAuxInOutButton[AuxID + 1 ].setSelected(sprdsheet.chanEl[chanNo].auxInOut[AuxID]);
            }

        }

        return true;
    }

     private void consToFileSwapping() {
         for (int i=0; i < 16; i++){
            sprdsheet.centEl.baySwaps[i]= cons.bays[i].m_bHasSwapping;
         }
     }

     private void fileToConsSwapping() {
         for (int i=0; i < 16; i++){
            cons.setBayHasSwapping(i, sprdsheet.centEl.baySwaps[i]);
         }
     }

      private void auxInOutLFPressed(java.awt.event.ActionEvent evt) {

          for (int i=0; i <  12; i++) {

               if (evt.getSource() == lfAuxInOutButton[i] ) {

                   if (changeLFAuxButton(m_nCurrentChannel, i, lfAuxInOutButton[i].isSelected())) {

                    if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                          changeLFAuxButton(j, i, lfAuxInOutButton[i].isSelected());

                        }
                    }
                }

               }

             }
    }


}

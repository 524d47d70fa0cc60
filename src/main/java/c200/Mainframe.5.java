package c200;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;

public class Mainframe extends JFrame {

    private void m_ChanNameBoxActionPerformed(ActionEvent e) {

	    String name = m_ChanNameBox.getText();
        if ( name.length() > 8 ){
            name = name.substring(0, 8);
            m_ChanNameBox.setText(name);
        }
        sprdsheet.chanEl[m_nCurrentChannel].channelName = m_ChanNameBox.getText();
	}

    private boolean sfChangeGroupType( int j, int gType ){

        if ( sprdsheet.chanEl[j].faderGrouping.sfMasterIs == gType ){
            return false;
        } else {
            if ( ( j + 1 == sprdsheet.chanEl[j].faderGrouping.sfMaster ) && ( gType == 1 ) ){
                return false;
            } else {
                sprdsheet.chanEl[j].faderGrouping.sfMasterIs = gType;
                if ( (gType == 2) && ( sprdsheet.chanEl[j].faderGrouping.sfMaster > 32 ) ){
                    sprdsheet.chanEl[j].faderGrouping.sfMaster = 32;
                }
                if     ( (gType == 2) && j == 32 ) {
                    sprdsheet.chanEl[j].faderGrouping.sfMaster = 31;
                }
                return true;
            }
        }
    }

	private void sfFaderGroupComboActionPerformed(ActionEvent e) {


		int gType = sfFaderGroupCombo.getSelectedIndex();
        boolean dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster );
                        dis = ( dis && ( gType == 1 ) );
        if (dis){
            sfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs);
        } else {
            if ( sfChangeGroupType ( m_nCurrentChannel, gType ) ){

                if( m_bApplyToRange == true ){
                    for( int j=m_nFrom; j<=m_nTo; j++){
                        sfChangeGroupType ( j, gType );
                    }
                }
                UpdateGrouping();
            }
        }
	}

	private void jMenuItem3ActionPerformed(ActionEvent e) {

        sprdsheet.resetData();
        updateUI();
	}

	private void applyToRangeBtnIncActionPerformed(ActionEvent e) {

		m_bApplyInc = !m_bApplyInc;
	}

	private void sfMainPanFomatBoxItemStateChanged(ItemEvent e) {

	}

	private void applyToRangeBtnActionPerformed(ActionEvent e) {

		m_bApplyToRange = !m_bApplyToRange;
        applyToRangeBtnInc.setVisible(m_bApplyToRange);
        if  (!m_bApplyToRange) {
            applyToRangeBtnInc.setSelected(false);
            m_bApplyInc = false;
        }
	}

private boolean changePanFormat( int j, int format, int nwho ){

    boolean MonoIsStereo = sprdsheet.chanEl[j].format.equals("Mon") && format == 8;
    switch(nwho) {
        case 1:
        if(  sprdsheet.chanEl[j].sfMTPan  == format )
            return false;
        if( MonoIsStereo ){
            sfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].sfMTPan);
            return false;
        }
        sprdsheet.chanEl[j].sfMTPan = format;
        break;
        case 2:
        if(  sprdsheet.chanEl[j].sfMainPan  == format )
        return false;
        if( MonoIsStereo ){
            sfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].sfMainPan);
            return false;
        }
        sprdsheet.chanEl[j].sfMainPan = format;
        break;
        case 3:
        if(  sprdsheet.chanEl[j].lfMTPan  == format )
        return false;
        if( MonoIsStereo ){
            lfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].lfMTPan);
            return false;
        }
        sprdsheet.chanEl[j].lfMTPan = format;
        break;
        case 4:
        if(  sprdsheet.chanEl[j].lfMainPan  == format )
        return false;
        if( MonoIsStereo ){
            lfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].lfMainPan);
            return false;
        }
        sprdsheet.chanEl[j].lfMainPan = format;
        break;
    }

    return true;
}

	private void sfMTPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = sfMTPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 1 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 1 );
            }
        }
	}

	private void sfMainPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = sfMainPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 2 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 2 );
            }
        }
	}

	private void lfMTPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = lfMTPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 3 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 3 );
            }
        }
	}

	private void lfMainPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = lfMainPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 4 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 4 );
            }
        }
	}

	private void chanRangeFromMouseClicked(MouseEvent e) {

		Integer channel = (Integer) chanRangeFrom.getValue();
		int index = channel - 1;

		System.out.println("system out" + channel);
	}

	private void formWindowIconified(WindowEvent e) {


	}

	private void compressorRadio2ActionPerformed(ActionEvent e) {

		if( compressorRadio1.isSelected() ){
            sprdsheet.centEl.compressor = 0;
        } else {
            sprdsheet.centEl.compressor = 1;
        }
	}

	private void compressorRadio1ActionPerformed(ActionEvent e) {

		if( compressorRadio1.isSelected() ){
            sprdsheet.centEl.compressor = 0;
        } else {
            sprdsheet.centEl.compressor = 1;
        }
	}

	private boolean sfGroupOnOff( int j, int mast ) {


        int xs = sprdsheet.chanEl[j].faderGrouping.sfMaster;

        if( xs > 1 && mast > 0 )
            xs = mast;
        if  ( xs == mast )
            return false;

        if (j + 1  == mast  )
            return false;
        sprdsheet.chanEl[j].faderGrouping.sfMaster = mast;
        sprdsheet.chanEl[j].faderGrouping.sfMasterIs = 1;
           return true;
	}

	private void sfFaderGroupBtnActionPerformed(ActionEvent e) {


	    int groupType      = sfFaderGroupBtn.isSelected() ? 1 : -1;

        /* the first channel cannot follow itself, so it follows channel 2 */
        if( m_nCurrentChannel == 0 && groupType == 1 )
            groupType = 2;

        if( sfGroupOnOff( m_nCurrentChannel, groupType ) ){

            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++){
                    sfGroupOnOff( j, groupType );
                 }
            }
            UpdateGrouping();
        }
	}

	private boolean lfGroupOnOff( int j, int mast ) {



        int xs = sprdsheet.chanEl[j].faderGrouping.lfMaster;

        if( xs > 1 && mast > 0 )
            xs = mast;
        if  ( xs == mast )
            return false;

        if (j + 1  == mast  )
            return false;
        sprdsheet.chanEl[j].faderGrouping.lfMaster = mast;
        sprdsheet.chanEl[j].faderGrouping.lfMasterIs = 0;
           return true;

	}

	private void lfFaderGroupBtnActionPerformed(ActionEvent e) {


	    int groupType      = lfFaderGroupBtn.isSelected() ? 1 : -1;

        /* the first channel cannot follow itself, so it follows channel 2 */
        if( m_nCurrentChannel == 0 && groupType == 1 )
            groupType = 2;

        int from = m_nFrom;
        int to = m_nTo;

        if( m_bInGroup ) {
            from += 128;
            to   += 128;
        }

        if( lfGroupOnOff( m_nCurrentChannel, groupType ) ){

            if( m_bApplyToRange == true ){
                for( int j=from; j<=to; j++){
                    lfGroupOnOff( j, groupType );

                 }
            }
            UpdateGrouping();
        }
	}

    dataStore sprdsheet = new dataStore();

    int m_nCurrentChannel;
    private int m_nSelectedMatrix;
    private int m_nMaxChans;
    int m_nFrom;
    int m_nTo;

    public boolean m_bApplyToRange;
    private boolean m_bInGroup;
    public boolean m_bApplyInc;

    console cons;

    private MyButton[] mixMatrix;

    private void baysBoxActionPerformed(ActionEvent e) {

		int j = baysBox.getSelectedIndex();
        j++;
        if( j != sprdsheet.centEl.numPhysBays ) {
            sprdsheet.centEl.numPhysBays = j;

            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );



            cons.configureDesk();
            refreshConsolePageUI();
            reAllocateStereo();
            chanChanged( m_nCurrentChannel, false );
        }
	}

	private void CalculateMaxChannels() {
        /* 32 channels per DSP at 44.1k/48k, 16 at the higher rates, at most 128 */
        int ch = ( ( sprdsheet.centEl.sampleRate.equals("48_000") || sprdsheet.centEl.sampleRate.equals("44_100") ) ? 32 : 16 );
        ch *= sprdsheet.centEl.numDSPs;
        if ( ch > 128 ) ch = 128;
        ( m_nMaxChans ) = ch;
        numChannelsLabel.setText(""+ m_nMaxChans);

        System.out.println("Max chans: " +m_nMaxChans);
	}

	private void dspsBoxActionPerformed(ActionEvent e) {


		int j = dspsBox.getSelectedIndex();

        j++;
        if( j != sprdsheet.centEl.numDSPs ) {
            sprdsheet.centEl.numDSPs = j;
            CalculateMaxChannels();

            cons.setChans ( m_nMaxChans );
            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );
            cons.configureDesk();
            refreshConsolePageUI();
            reAllocateStereo();
            chanChanged( m_nCurrentChannel, false );

        }
	}

	private void sampRteBtnActionPerformed(ActionEvent e) {


        String commandLabel = sampRteBtn.getText();
        // step to the next sample rate
        if (commandLabel.equals("48_000")) {
            sprdsheet.centEl.sampleRate = "96_000";
        } else if (commandLabel.equals("96_000")) {
            sprdsheet.centEl.sampleRate = "44_100";
        } else if (commandLabel.equals("44_100")) {
            sprdsheet.centEl.sampleRate = "88_200";
        } else {
            sprdsheet.centEl.sampleRate = "48_000";
        }

        sampRteBtn.setText(sprdsheet.centEl.sampleRate);

        CalculateMaxChannels();
        cons.setChans ( m_nMaxChans );
            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );
        cons.configureDesk();
        refreshConsolePageUI();
        reAllocateStereo();
        chanChanged( m_nCurrentChannel, false );
	}

    private void AuxFormatLFStereo18ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(22, true);
	}

    private void AuxFormatLFMono18ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(22, false);
	}

	private void AuxFormatLFStereo17ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(20, true);
	}

	private void AuxFormatLFMono17ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(20, false);
	}

	private void AuxFormatLFStereo16ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(18, true);
	}

	private void AuxFormatLFMono16ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(18, false);
	}

	private void AuxFormatLFStereo15ActionPerformed(ActionEvent e) {
		extAuxFormatChanged(16, true);
	}

	private void AuxFormatLFMono15ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(16, false);
	}

	private void AuxFormatLFStereo14ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(14, true);
	}

	private void AuxFormatLFMono14ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(14, false);
	}


	private void AuxFormatLFStereo13ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(12, true);
	}


	private void AuxFormatLFStereo12ActionPerformed(ActionEvent e) {


		extAuxFormatChanged(10, true);
	}

	private void AuxFormatLFMono12ActionPerformed(ActionEvent e) {


		extAuxFormatChanged(10, false);
	}

	private void AuxFormatLFStereo11ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(8, true);
	}

	private void AuxFormatLFMono11ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(8, false);
	}


	private void AuxFormatLFStereo10ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(6, true);
	}

	private void AuxFormatLFMono10ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(6, false);
	}

	private void AuxFormatLFStereo9ActionPerformed(ActionEvent e) {
		extAuxFormatChanged(4, true);
	}

	private void AuxFormatLFMono9ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(4, false);
	}

	private void AuxFormatLFStereo8ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(2, true);
	}

	private void AuxFormatLFMono13ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(12, false);
	}


	private void AuxFormatLFMono8ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(2, false);
	}

	private void AuxFormatLFStereo7ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(0, true);
	}

	private void AuxFormatLFMono7ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(0, false);
	}

	private void mixTrimsBoxActionPerformed(ActionEvent e) {


		float gain = Float.parseFloat(mixTrimsBox.getText());


        System.out.println("mixTrimsBoxActionPerformed");
        if ( gain > 20.0F ) {
            gain = 20.0F;
            Float gain_string = new Float( gain );
            mixTrimsBox.setText(gain_string.toString());
        } else if ( gain < -20.0F ) {
            gain = -20.0F;
            Float gain_string = new Float( gain );
            mixTrimsBox.setText(gain_string.toString());
        }

        Float ss = new Float(gain);
        int j = m_nSelectedMatrix - 72;
        sprdsheet.centEl.mixTrims[j] = gain;
        mixMatrix[m_nSelectedMatrix].setText(ss.toString());
	}

    private void mixModeBoxActionPerformed(ActionEvent e) {

		int k = mixModeBox.getSelectedIndex();

        if (sprdsheet.centEl.mixMode == k)
            return;
        sprdsheet.centEl.mixMode = k;
        updateMixMode();
        updateChanProcOrder();
	}

	private boolean changeSplit( int j, boolean split ){
	    if ( split == sprdsheet.chanEl[j].split)
            return false;
        sprdsheet.chanEl[j].split = split;
        return true;
    }

	private void splitButtonActionPerformed(ActionEvent e) {


        boolean split = splitButton.isSelected() ;

        if ( !changeSplit ( m_nCurrentChannel, split ) )
            return;
        updateChanProcOrder();
        if( !m_bApplyToRange )
            return;
        for( int j=m_nFrom; j<=m_nTo; j++ )
            changeSplit ( j, split );
	}

	private JLabel numChannelsLabel;
	private JComboBox dspsBox;
	private JButton sampRteBtn;
	private JComboBox mixModeBox;
	private JComboBox baysBox;
	private JToggleButton splitButton;
	private JSpinner chanRangeFrom;
	private JFormattedTextField mixTrimsBox;
	private JFormattedTextField m_ChanNameBox;
	private JRadioButton compressorRadio1;
	private JToggleButton sfFaderGroupBtn;
	private JToggleButton lfFaderGroupBtn;
	private JComboBox sfFaderGroupCombo;
	private JComboBox lfFaderGroupCombo;
	private JComboBox sfMTPanFomatBox;
	private JComboBox lfMTPanFomatBox;
	private JComboBox sfMainPanFomatBox;
	private JComboBox lfMainPanFomatBox;
	private JToggleButton applyToRangeBtnInc;

    private void lfFaderGroupComboActionPerformed( ActionEvent e) {

        int gType = lfFaderGroupCombo.getSelectedIndex();
        int from = m_nFrom;
        int to = m_nTo;
        boolean dis;
        if ( m_bInGroup ) {
            from += 128;
            to  += 128;
            dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster + 128 );
            dis = ( ( dis ) && ( gType == 2 ) );
        } else {
            dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster );
            dis = ( ( dis ) && ( gType == 0 ) );
        }

        if ( ( dis ) ){
            lfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs);
        } else {
            if ( lfChangeGroupType ( m_nCurrentChannel, gType ) ){

                if( m_bApplyToRange == true ){
                    for( int j=from; j<=to; j++){
                        lfChangeGroupType ( j, gType );
                    }
                }
                UpdateGrouping();
            }
        }
    }

    private boolean lfChangeGroupType( int j, int gType ){

        if ( sprdsheet.chanEl[j].faderGrouping.lfMasterIs == gType ){
            return false;
        } else {
            int off = ( ( m_bInGroup ) ? 128 : 0 );

            boolean dken;
            boolean dken2 = ( ( m_bInGroup ) ? ( gType == 2 ) : ( gType == 0 ) );
            dken = (  j + 1 == sprdsheet.chanEl[j].faderGrouping.lfMaster+off );
            dken = dken && dken2;

            if ( ( dken ) ){
                return false;
            } else {
                sprdsheet.chanEl[j].faderGrouping.lfMasterIs = gType;
                if ( (gType == 2) && ( sprdsheet.chanEl[j].faderGrouping.lfMaster > 32 ) ){
                    sprdsheet.chanEl[j].faderGrouping.lfMaster = 32;
                }
                return true;
            }
        }
    }

}

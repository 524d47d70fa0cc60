package c200;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.io.PrintStream;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

public class Mainframe extends JFrame{

  class channel{
    int num;
    int swapper;
    boolean inTopLayer;
    int bay;
    channel(int num){
      this.num = num;
      this.swapper = -1;  //swapper points at channel num swapped with ( -1 is none)
      this.inTopLayer = true; //depending on layer switch the channel is in
      this.bay = 0;
    }
  }

  

  dataStore sprdsheet = new dataStore();

  console cons;

  //number format changes depending on whether in group mode
  private SpinnerNumberModel numberModel1282;
  
  private SpinnerNumberModel numberModel322;
  
  private JSpinner[] matrixTopRow;
  private JSpinner[] matrixMiddleRow;
  private JSpinner[] matrixBottomRow;

  private MyButton[] sfMainBus;
  private MyButton[] lfMainBus;
  private MyButton[] mtBus;

  private boolean m_bInGroup;

  private MyButton[] lfAuxInOutButton;
  private MyButton[] sfAuxInOutButton;
  private JRadioButton[] lfAuxPrePostRadio;
  private JRadioButton[] sfAuxPrePostRadio;

  private JRadioButton[] extAuxPrePostRadio;

  private JToggleButton applyToRangeBtnInc;
  private JSpinner chanRangeTo;
  private JButton jButton1;

  private JComboBox jComboBox2;
  private JComboBox jComboBox3;
  
  private JScrollBar jScrollBar1;
  
  private JToggleButton lfFaderGroupBtn;
  private JComboBox lfFaderGroupCombo;
  private JSpinner lfFaderGrouper;
  private JComboBox lfMTPanFomatBox;
  private JComboBox lfMainPanFomatBox;
  private JFormattedTextField m_ChanNameBox;
  private JToggleButton monoStereoBtn;
  private JButton sampRteBtn;
  private JToggleButton sfFaderGroupBtn;
  private JComboBox sfFaderGroupCombo;
  private JSpinner sfFaderGrouper;
  private JComboBox sfMTPanFomatBox;
  private JComboBox sfMainPanFomatBox;
  private JToggleButton splitButton;
  
  
  private void jScrollBar1AdjustmentValueChanged(AdjustmentEvent event)  {
    chanChanged(jScrollBar1.getValue()-1,false);

  }

  
  
   void turnoffallchancontrols() {
     

    turnGroupControlsOff();

    if(!m_bInGroup) {
      lfFaderGroupBtn.setEnabled(false);
      lfFaderGrouper.setEnabled(false);
      lfFaderGroupCombo.setEnabled(false);  
    }

  }

   
   void turnonallchancontrols() {
     

    turnGroupControlsBackOn();

    if(!m_bInGroup) {
      lfFaderGroupBtn.setEnabled(true);
      lfFaderGrouper.setEnabled(true);
      lfFaderGroupCombo.setEnabled(true);
    }

   }
  
  void turnGroupControlsBackOn() {
    
    jButton1.setEnabled(true);
    m_ChanNameBox.setEnabled(true); // Name Box
    monoStereoBtn.setEnabled(true); // Mono/Stereo Button


    chanRangeTo.setEnabled(true);
    chanRangeTo.setModel(numberModel1282) ;

    jComboBox2.setEnabled(true);
    jComboBox3.setEnabled(true);

    sfFaderGroupBtn.setEnabled(true);
    sfFaderGrouper.setEnabled(true);
    sfFaderGroupCombo.setEnabled(true);

    lfMainPanFomatBox.setEnabled(true);
    splitButton.setEnabled(true);
    lfMTPanFomatBox.setEnabled(true);
    sfMainPanFomatBox.setEnabled(true);
    sfMTPanFomatBox.setEnabled(true);
    applyToRangeBtnInc.setEnabled(true);
    chanRangeTo.setEnabled(true);
    for(int g=0; g<48; g++) {
      mtBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      sfMainBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      lfMainBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      lfAuxInOutButton[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      sfAuxInOutButton[g].setEnabled(true);
    }
    for(int g=0; g<24; g++) {
      lfAuxPrePostRadio[g].setEnabled(true);
    }
    for(int g=0; g<24; g++) {
      sfAuxPrePostRadio[g].setEnabled(true);
    }
    for(int g=0; g<48; g++) {
      extAuxPrePostRadio[g].setEnabled(true);
    }    
  }

  void turnGroupControlsOff() {

    jButton1.setEnabled(false);
    m_ChanNameBox.setEnabled(false);
    splitButton.setEnabled(false);
    monoStereoBtn.setEnabled(false);

    
    chanRangeTo.setModel(numberModel322) ;

    jComboBox2.setEnabled(false);
    jComboBox3.setEnabled(false);

    sfFaderGroupBtn.setEnabled(false);
    sfFaderGrouper.setEnabled(false);
    sfFaderGroupCombo.setEnabled(false);

    lfMainPanFomatBox.setEnabled(false);
    lfMTPanFomatBox.setEnabled(false);
    sfMainPanFomatBox.setEnabled(false);
    sfMTPanFomatBox.setEnabled(false);
    applyToRangeBtnInc.setEnabled(false);
    for(int g=0; g<48; g++) {
      mtBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      sfMainBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      lfMainBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      lfAuxInOutButton[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      sfAuxInOutButton[g].setEnabled(false);
    }
    for(int g=0; g<24; g++) {
      lfAuxPrePostRadio[g].setEnabled(false);
    }
    for(int g=0; g<24; g++) {
      sfAuxPrePostRadio[g].setEnabled(false);
    }
    for(int g=0; g<48; g++) {
      extAuxPrePostRadio[g].setEnabled(false);
    }


  }

  void updateUI() {
    
    updateChanName();
    updateBusMode();
    updateBusses();
    updateAuxes();
    updateMainAuxes();
    updateChanProcOrder();
    updateMonStereo();
    updateMixMatrix();
    UpdateGrouping();
    updateAuxSendsAfterFormatChange();
    updateExtAuxControlsAfterFormatChange();
    updatePanFormats();
    updateSplit();
    updateMixMode();
    updateDSPBox();
    updatePanBox();
    sampRteBtn.setText(sprdsheet.centEl.sampleRate);

  }

  private void AuxFormatLFStereo6ActionPerformed(ActionEvent event) {
    auxFormatChanged(10,true);
  }
  private void AuxFormatLFMono6ActionPerformed(ActionEvent event) {
    auxFormatChanged(10,false);
  }

  private void AuxFormatLFStereo5ActionPerformed(ActionEvent event) {
    auxFormatChanged(8,true);
  }
  private void AuxFormatLFMono5ActionPerformed(ActionEvent event) {
    auxFormatChanged(8,false);
  }

  private void AuxFormatLFStereo4ActionPerformed(ActionEvent event) {
    auxFormatChanged(6,true);
  }
  private void AuxFormatLFMono4ActionPerformed(ActionEvent event) {
    auxFormatChanged(6,false);
  }

  private void AuxFormatLFStereo3ActionPerformed(ActionEvent event) {
    auxFormatChanged(4,true);
  }
  private void AuxFormatLFMono3ActionPerformed(ActionEvent event) {
    auxFormatChanged(4,false);
  }

  private void AuxFormatLFStereo2ActionPerformed(ActionEvent event) {
    auxFormatChanged(2,true);
  }
  private void AuxFormatLFMono2ActionPerformed(ActionEvent event) {
    auxFormatChanged(2,false);
  }

  private void AuxFormatLFStereo1ActionPerformed(ActionEvent event) {
    auxFormatChanged(0,true);
  }
  
  private void AuxFormatLFMono1ActionPerformed(ActionEvent event) {
    auxFormatChanged(0,false);
  }

  public int letterToNumber(char c){
    int result = 0;
    switch (c) {
       case '\u0046':
           result = 6;
       break;
       case '\u0045':
           result = 5;
       break;
       case '\u0044':
           result = 4;
       break;
       case '\u0043':
           result = 3;
       break;
       case '\u0042':
           result = 2;
       break;
       case '\u0041':
           result = 1;
       break;
       case '\u0020':
           result = 0;
       break;
    }

    return result;

  }

  private boolean canSetStereo(int wantedChan){
    channel chan = cons.chans[wantedChan];
    return chan.inTopLayer && chan.swapper != -1;
  }
  private void reAllocateStereo(){

    //keep stereo chans
    boolean [] stereoArray = new boolean[64];
    //keep current stereo chans
    for(int z = 0;z < 64; z++){
      if(sprdsheet.chanEl[z].format.equals("St")){
        stereoArray[z] = true;
      }else{
        stereoArray[z] = false;
      }
    }
    for(int z = 0;z < 128; z++){
      sprdsheet.chanEl[z].format = "Mon";

    }
    for(int z = 0;z < 64; z++){
      if(stereoArray[z]){
        setStereo(z,true);
      }
    }
  }
  private void auxFormatChanged(int bus, boolean stereo)  {
    sprdsheet.centEl.auxStereo[bus] = stereo;
    sprdsheet.centEl.auxStereo[bus+1] = stereo;

    if(stereo) {
      //copy the left send settings onto the right send of the pair
      for(int chan=0;chan <128; chan++) {
        sprdsheet.chanEl[chan].auxInOut[bus+1] = sprdsheet.chanEl[chan].auxInOut[bus];
        sprdsheet.chanEl[chan].auxPrePost[bus+1] = sprdsheet.chanEl[chan].auxPrePost[bus];

        sprdsheet.chanEl[chan].auxInOut[bus+1] = sprdsheet.chanEl[chan].auxInOut[bus];
        sprdsheet.chanEl[chan].auxInOut[bus+13] = sprdsheet.chanEl[chan].auxInOut[bus+12];
        sprdsheet.chanEl[chan].auxPrePost[bus+13] = sprdsheet.chanEl[chan].auxPrePost[bus+12];

        sprdsheet.chanEl[chan].auxInOut[bus+13] = sprdsheet.chanEl[chan].auxInOut[bus+12];
    }
    }
    updateAuxSendsAfterFormatChange();  //make panel reflect that some switches may have been made
  }

  private void refreshExtAuxFaff(){
      for(int bus=0; bus<24; bus+=2){ //extAux[value of bus] actual is bus+1
        if(sprdsheet.centEl.extAuxStereo[bus]){
          for(int chan=0;chan<128;chan++){
            sprdsheet.chanEl[chan].extAuxPrePost[bus + 1] = sprdsheet.chanEl[chan].extAuxPrePost[bus];

            //apply master stereo faff to mt bus "fader"
            if(sprdsheet.centEl.mtBusMode > 2 )sprdsheet.chanEl[chan].mtBus[(24 + (bus + 1))] = sprdsheet.chanEl[chan].mtBus[24 + (bus)];
          }
        }
      }
  }

  private void extAuxFormatChanged(int value, boolean stereo)  {
    int index = value;


    sprdsheet.centEl.extAuxStereo[index] = stereo;
    sprdsheet.centEl.extAuxStereo[index+1] = stereo;

    refreshExtAuxFaff();
    updateExtAuxControlsAfterFormatChange();  //make panel reflect that some switches may have been made
  }
  private void mixMatrixSpinnerChanged(ChangeEvent event)  {
    //first row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixTopRow[matrixBtnIndex]){
        Integer smtn = (Integer) matrixTopRow[matrixBtnIndex].getValue();
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex] =  smtn.intValue();
      }
    }
    //second row for each spinner in middle row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixMiddleRow[matrixBtnIndex]){
        String smsn = (String) matrixMiddleRow[matrixBtnIndex].getValue();
        int cm0m = letterToNumber(smsn.charAt(0));
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex + 12] =  cm0m;
      }
    }
    //third row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixBottomRow[matrixBtnIndex]){
        String smbn = (String) matrixBottomRow[matrixBtnIndex].getValue();
        int cb0m = letterToNumber(smbn.charAt(0));
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex + 24] =  cb0m;
      }
    }
  }

  public static void main(String[] args) {
    EventQueue.invokeLater(new Runnable() {
      public void run()  {
        new Mainframe().show();
      }
    });
  }

  public class MyButton extends JToggleButton {
    private int num;

    public int getNum()  {
      return this.num;
    }

    public void setNum(int num)  {
      this.num = num;
    }

    public void setSelected(boolean selected)  {
      super.setSelected(selected);
    }

    public boolean isSelected()  {
      return super.isSelected();
    }
  }
  class dataStore{
    // Header
    public int deskSerialNumber;
    public int dataVersion;
    public int fileVersion;
    public int totalElements;
    public String clientName;
    public String studioName;
    public String createdBy = "Java";

    // main data store


    channelElement chanEl[] = new channelElement[160];



    centreElement centEl;

    //utility method
    String ynBoolean(boolean value)  {
      String string1 = "Y";
      if(!value)
        string1 = "N";
      return string1;
    }

    String strSrcType(int srcType)  {
      switch(srcType) {
      case 0:
        return "Post";
      case 1:
        return "Pre";
      case 2:
        return "Input";
      case 3:
        return "Ext";
      default:
        return "Error - Src undefined " + srcType;
      }
    }

    void printArray(boolean[] values, PrintStream stream)  {
      for(int i = 0; i < values.length; ++i) {
        if(values[i])
           stream.print(" " + (i + 1));
      }
    }

    public void resetData()  {
      this.totalElements = 160;
      this.clientName = "";
      this.studioName = "";

      this.centEl.resetData();

      for(int g = 0; g < 160; ++g) {
        this.chanEl[g].resetData();
      }
    }
    //---------------------------------------------------------------//
    dataStore(){

      for(int spot = 0; spot < 160; ++spot) {
        this.chanEl[spot] = new channelElement(spot);
      }
      this.centEl = new centreElement();
      this.fileVersion = 6;   //current version
      this.dataVersion = 1;   //current version
      this.deskSerialNumber = 40;
      this.resetData();
    }

    public boolean saveFile(PrintStream stream)  {
      stream.print("{OLS}\t{HEAD}\t{VERF " + this.fileVersion + "}" + '\t'
              + "{VERD " + this.dataVersion + "}" + '\t');
      stream.print("{DESK " + this.deskSerialNumber + "}" + '\t'
              + "{TE " + this.totalElements + "}" + '\t');
      stream.print("\"{CLIENT \"\"\"\"}\"\t");
      stream.print("\"{STUDIO \"\"\"\"}\"\t");
      stream.print("\"{CB \"\"Console C200 v0.0/0\"\"}\"\t{/HEAD}");

      for(int i = 0; i < 5; ++i) {
        stream.print('\t');
      }

      stream.println("\r");
      stream.print("{DEF}\t{FMT SampleRate 1}\t{FMT ChanName 1}\t{FMT ProcessOrder 1}\t");
      stream.print("{FMT IsStereo 1}\t{FMT GroupMaster 1}\t{FMT MTBusSetup 1}\t{FMT MainBusRouting 1}\t");
      stream.print("{FMT MTBusRouting 1}\t{FMT AuxSrc 1}\t{FMT AuxFormat 1}\t{FMT AuxInOut 1}\t");
      stream.print("{FMT MixMatrix 1}\t{FMT MixMatrixOptions 1}\t" );
      stream.print("{FMT ConsoleMixmode 1}\t{FMT PanFormats 1}\t" );
      stream.print("{FMT ExtAuxes 1}\t{FMT ExtAuxFormat 1}\t{FMT MixTrims 1}\t{FMT ConsoleConfig 1}\t{/DEF}");
      stream.println("\r");
      int i = 0;
      stream.print("{ELEMENT " + (i + 1) + "}" + '\t');
      stream.print(this.centEl.sampleRate); //sample rate
      stream.print('\t');
      stream.print(this.chanEl[i].channelName + '\t');  //channel name
      stream.print(this.chanEl[i].processOrder);
      //print format
      if(this.chanEl[i].split)
         stream.print("x");
      else
         stream.print("-");
      stream.print('\t');
      stream.print(this.chanEl[i].format + '\t');
      //print grouping
      chanEl[i].writeGrouping(stream);
      //print mtbusmode
      centEl.writeMTBusMode(stream);
      //print main bus routing
      chanEl[i].writeMainBusRouting(stream);
      //print mt bus routing
      chanEl[i].writeMTBusRouting(stream,centEl.mtBusMode);
      //print aux pre post
      chanEl[i].writeAuxPrePost(stream);
      //print aux format
      centEl.writeAuxFormat(stream);
      //print aux in out
      chanEl[i].writeAuxInOut(stream);
      //print mix matrix - theres only one - it doesnt go with a chan
      centEl.writeMixMatrix(stream);
      centEl.writeMixMatrixOptions(stream);
      stream.print(this.centEl.mixMode);
      stream.print('\t');

      chanEl[i].writePanFormat(stream);
      //print extaux
      chanEl[i].writeExtAuxes(stream,centEl.mtBusMode);
      //print extpan
      centEl.writeExtPanFormat(stream);
      //print mixtrims
      centEl.writeMixTrims(stream);
      //print console config
      centEl.writeConsoleConfig(stream);
      //end element
      stream.println("{/ELEMENT}\r");


      //write elements q
      for(i = 1; i < 128; ++i) {
        stream.print("{ELEMENT " + (i + 1) + "}" + '\t');
        stream.print('\t'); //sample rate
        stream.print(this.chanEl[i].channelName + '\t');  //channel name
        if(this.chanEl[i].processOrder != -1)stream.print(this.chanEl[i].processOrder);
        //print format
        if(this.chanEl[i].split)
          stream.print("x");
        else
          stream.print("-");

        stream.print('\t');
        stream.print(this.chanEl[i].format + '\t');
        //print grouping
        chanEl[i].writeGrouping(stream);
        //print mtbusmode

        stream.print('\t');
        //print main bus routing
        chanEl[i].writeMainBusRouting(stream);

        //print mt bus routing
        chanEl[i].writeMTBusRouting(stream,centEl.mtBusMode);
        //print aux pre post
        chanEl[i].writeAuxPrePost(stream);

        stream.print('\t'); //print aux format
        //print aux in out
        chanEl[i].writeAuxInOut(stream);
        stream.print('\t'); //print mix matrix - theres only one - it doesnt go with a chan
        stream.print('\t');stream.print('\t');
        chanEl[i].writePanFormat(stream);
        //print extaux
        chanEl[i].writeExtAuxes(stream,centEl.mtBusMode);
        //print extpan
        stream.print('\t');
        //print mixtrims
        stream.print('\t');
        //print console config
        stream.print('\t');
        //end element
        stream.println("{/ELEMENT}\r");
      }

      //write out unused elements
      for(i = 128; i < 160; ++i) {
        stream.print("{ELEMENT " + (i + 1) + "}"  + '\t');
        //more tabs for sample rate, channame, process, format
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        //print grouping
        chanEl[i].writeGrouping(stream);
        //print mtbusmode
        stream.print('\t');
        //print main bus routing
        stream.print('\t');
        //print mt bus routing
        stream.print('\t');
        //print aux pre post
        stream.print('\t');
        //print aux format
        stream.print('\t');
        //print aux in out
        stream.print('\t');
        //print mix matrix (all) and mix mode
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        //print pan format
        stream.print('\t');
        //print extaux
        stream.print('\t');
        //print extpan
        stream.print('\t');
        //print mixtrims
        stream.print('\t');
        //print console config
        stream.print('\t');
        //end element
        stream.println("{/ELEMENT}\r");
      }

      stream.print("{/OLS}");

      //end of file padding
      for(i = 0; i < 14; ++i) {
        stream.print('\t');
      }

      stream.println("\r");
      return true;
    }

    public void updateUIfromData()  {
    }
  }

}

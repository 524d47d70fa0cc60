package c200;
import java.io.PrintStream;
import javax.swing.JFrame;

public class Mainframe extends JFrame {

  class dataStore {

    public class fader_grouping
    {
      public fader_grouping()
      {
        resetData();
      }
      public void resetData()
      {
        lfMaster = -1;
        sfMaster = -1;
        lfMasterIs = 0;
        sfMasterIs = 0;
      }
      // -1 means no master
      public int lfMaster;
      public int sfMaster;
      public int lfMasterIs;
      public int sfMasterIs;
    }

    public class channelElement {
      public channelElement(int number) {
        channelName = "Fader "+(number+1);
        format = "Mon";
        num = number;
        auxInOut = new boolean[24];
        auxPrePost = new boolean[24];
        lfMainRouting = new boolean[12];
        sfMainRouting = new boolean[12];
        mtBus = new boolean[48];
        extAuxPrePost = new boolean[24];
        faderGrouping = new fader_grouping();
        resetData();
      }


      public void resetData()
      {
        channelName = "Fader "+(num+1);
        lfMainPan = 1;
        lfMTPan = 1;
        sfMainPan = 1;
        sfMTPan = 1;
        format = "Mon"; 
        split = false;

        for(int i=0; i < 12; i++) {
          lfMainRouting[i] = false;
          sfMainRouting[i] = false;
        }
        faderGrouping.resetData();
        for(int i=0; i < 48; i++) {
          mtBus[i] = false;
        }
        for(int i=0; i < 24; i++) {
          auxInOut[i] = false;
          auxPrePost[i] = false;
          extAuxPrePost[i] = false;
        }
        busMode=0;
        processOrder=0;
        groupMaster=0;
        sfMTPan = 0;
        lfMTPan = 0;
        sfMainPan = 0;
        lfMainPan = 0;
      }

      
      public boolean writePanFormat(PrintStream stream) {

        stream.print(sfMainPan+1);
        stream.print(sfMTPan+1);
        stream.print(lfMainPan+1);
        stream.print(lfMTPan+1);
        stream.print('\t');

        return true;
      }

      
      public boolean writeGrouping(PrintStream stream) 
      { 
        if (faderGrouping.lfMaster != -1)
        {
        // master number
          if (faderGrouping.lfMasterIs == 2)
            stream.print(faderGrouping.lfMaster + 128);
          else
            stream.print(faderGrouping.lfMaster);
          stream.print(">");
          // LF or SF
          if ((faderGrouping.lfMasterIs == 0) ||
              (faderGrouping.lfMasterIs == 2))
            stream.print("LF");
          else
            stream.print("SF");
        }
        else
          stream.print("-");
        stream.print(">");
        if(faderGrouping.sfMaster != -1 )
        {
        // master number
          if (faderGrouping.sfMasterIs == 2)
            stream.print(faderGrouping.sfMaster + 128);
          else
            stream.print(faderGrouping.sfMaster);
          stream.print(">");
          // LF or SF
          
          if ((faderGrouping.sfMasterIs == 0) ||
              (faderGrouping.sfMasterIs == 2))
            stream.print("LF");
          else
            stream.print("SF");
          
        }
        else
          stream.print("-");
        stream.write('\t');

        return true;
      }

      public boolean writeAuxPrePost(PrintStream stream) {
        for(int i=0; i<24; i++) { 
          if(auxPrePost[i])
            stream.print("p");
          else 
            stream.print("P");
        }
        stream.print('\t');
        return true;
      }

      public boolean writeAuxInOut(PrintStream stream) {
        for(int i=0; i<24; i++) { 
          if(auxInOut[i])
            stream.print("I");
          else 
            stream.print("O");
        }
        stream.print('\t');
        return false;
      }

      public boolean writeExtAuxes(PrintStream stream, int consoleType) {
        for(int i=24; i<48;i++) {
          if(mtBus[i] && consoleType >= 3) 
            stream.print("x");
          else
            stream.print("-");
          if(extAuxPrePost[i-24])
            stream.print("P");
          else
            stream.print("p");

        }
        stream.print('\t');
        return true;
      }

      public boolean writeMTBusRouting(PrintStream stream, int consoleType) {
        String stringOutput = "L";
        if(busMode == 1 && consoleType == 0) 
          stringOutput = "S";
        for(int i=0;i<48;i++) {
          if(mtBus[i] && (consoleType < 3 || i < 25)) 
            stream.print(stringOutput);
          else
            stream.print("-");
        }
        stream.print('\t');
        return true;
      }

      public boolean writeMainBusRouting(PrintStream stream) {
        for(int i=0; i< 12; i++) {
          if(lfMainRouting[i]) 
            stream.print('Y');
          else 
            stream.print('-');
        }
        for(int i=0; i<12; i++) {
          if(sfMainRouting[i])
            stream.print('Y');
          else
            stream.print('-');
        }
        stream.print('\t');
        return true;
      }

      public void copyFrom(channelElement chan) {
        format = chan.format;
        processOrder = chan.processOrder;
        groupMaster = chan.groupMaster;
        for(int i=0; i< 24; i++) {
          auxInOut[i] = chan.auxInOut[i];
          auxPrePost[i] = chan.auxPrePost[i];
        }
        for(int i=0; i< 48; i++) {
          mtBus[i] = chan.mtBus[i];
        }
        for(int i=0; i< 12; i++) {
          lfMainRouting[i] = chan.lfMainRouting[i];
          sfMainRouting[i] = chan.sfMainRouting[i];
        }
        busMode = chan.busMode;
      }

      public boolean saveChannelElement(PrintStream stream) {
        return true;
      }

      public String channelName;
      public String format;
      public int busMode;
      public int processOrder;
      public int groupMaster;
      public boolean auxInOut[];
      public boolean auxPrePost[];
      public boolean lfMainRouting[];
      public boolean sfMainRouting[];
      public boolean extAuxPrePost[];
      
      public boolean mtBus[];
      public fader_grouping faderGrouping;
      public boolean split;
      public int lfMainPan;
      public int lfMTPan;
      public int sfMainPan;
      public int sfMTPan;
      
      
      public int num;
    }


    
  }

  private MyButton[] mtBus;

  
  class console {
    console(int nbays)
    {
      m_nPhysBays = nbays;
      bays = new bay[16];
      chans = new channel[128];
      for(int i=0; i < 16; i++)
        bays[i] = new bay();
      for(int i=0; i < 128; i++)
        chans[i] = new channel(i);
      reset();
      setNumPhysBays(m_nPhysBays);
    }
    void reset() 
    { 
      m_nVirtBays = 0;
      for(int i=0; i < 16; i++)
        bays[i].reset();
      resetChans();
    }
    void resetChans()
    {
      for(int i=0; i < 128; i++)
      {
        chans[i].swapper = -1;
        chans[i].inTopLayer = true;
      }
    }
    void setNumPhysBays(int n)
    {
      reset();    
      m_nPhysBays = n;
      for(int i=0; i<m_nPhysBays; i++)
      {
        bays[i].m_bPhysical = true;
        bays[i].m_bActive = true;
      }
    }
    int addVirtualBay()
    { 
      int i=0;
      for(; bays[i].m_bActive; i++)
        ;
      bays[i].m_bActive = true;
      bays[i].m_bPhysical = false;
      m_nVirtBays++;

      return i;
    }
    void setBayHasSwapping(int i, boolean has)
    {
      bays[i].m_bHasSwapping = has;
    }
    void setChans(int nchans)
    {
      m_nChans = nchans;
    }
    void resetBayChannels()
    {
      for(int i=0; i<16; i++)
      {
        bays[i].m_nTopLayerFirstChan = -1;
        bays[i].m_nBottomLayerFirstChan = -1;
      }
    }
    void configureDesk()
    {
      int neededNumBays = m_nChans / 8;
      int k = 0;
      int nchan;
      int nbay;
      
      resetChans();
      // Count the bay slots the physical bays provide;
      // a bay with swapping counts twice...
      for(int i=0; i<m_nPhysBays; i++)
      {
        if(bays[i].m_bHasSwapping)
          k += 2;
        else
          k++;
      }

        
      System.out.println("Needs "+neededNumBays+" bays. Physical bays provided: "+k);

      if(k < neededNumBays)
      {
        // add some virtual bays
        int numVBaysToAdd = neededNumBays - k;
        int newi;
        m_nVirtBays = 0;
        while(numVBaysToAdd > 0)
        {
          newi = addVirtualBay();
          if(numVBaysToAdd == 1)
          {
            setBayHasSwapping(newi, false);
            numVBaysToAdd -= 1;
            System.out.println("Added non swapper virt bay, in slot "+newi);
          }
          else
          {
            setBayHasSwapping(newi, true);
            numVBaysToAdd -= 2;
            System.out.println("Added swapper virt bay "+newi);
          }
        }
      }
      else
        System.out.println("No need to add virtual bay");

      // start applying top layer channels to bays
      nchan = 0;
      k = 0; // swapping channels done so far

      /* now assign top layer channels */
      nbay = 0;
      resetBayChannels();
      // start at bay 1
      while(nchan < m_nChans)
      {
        if(!bays[nbay].m_bActive)
          break;

        bays[nbay].m_nTopLayerFirstChan = nchan;
        // put all 8 channels of this bay on its top layer
        for(int i=0; i<8; i++)
        {
          int chan = i+nchan;
          chans[chan].bay = nbay;
          chans[chan].inTopLayer = true;
        }
        nchan += 8;

        nbay++;

        System.out.println("allocated "+nchan+" of "+m_nChans);
      }



      nbay = 0;
      /* now assign bottom layer channels */
      while(nchan<m_nChans)
      {
        if (!bays[nbay].m_bActive)
          break;

        if(bays[nbay].m_bHasSwapping)
        {
          bays[nbay].m_nBottomLayerFirstChan = nchan;
          for(int i=0; i<8; i++)
          {
            int chan = i+nchan;
            chans[chan].bay = nbay;
            chans[chan].inTopLayer = false;
            chans[chan].swapper = bays[nbay].m_nTopLayerFirstChan+i;
            chans[bays[nbay].m_nTopLayerFirstChan+i].swapper = chan;
          }
          
          nchan += 8;
          k += 8;
        }
        nbay++;
      }
    }

    void printbayinfo()
    {
      for(int i=0; i<16; i++)
      {
        if(!bays[i].m_bActive)
          break;
        int num = i+1;
        if(bays[i].m_bHasSwapping)
        {
          int topstart = bays[i].m_nTopLayerFirstChan+1;
          int topend = topstart+7;
          int bottomstart = bays[i].m_nBottomLayerFirstChan+1;
          int bottomend = bottomstart+7;
          if(bays[i].m_bPhysical)
            System.out.println("Physical Bay "+num+" top layer: "+topstart+" to "+topend+", bottom layer: "+bottomstart+" to "+bottomend);
          else
            System.out.println("Virtual Bay "+num+" top layer: "+topstart+" to "+topend+", bottom layer: "+bottomstart+" to "+bottomend);
        }
        else
        {
          int topstart = bays[i].m_nTopLayerFirstChan+1;
          int topend = topstart+7;
          if(bays[i].m_bPhysical)
            System.out.println("Physical Bay "+num+" top layer: "+topstart+" to "+topend+",  no bottom layer.");
          else
            System.out.println("Virtual Bay "+num+" top layer: "+topstart+" to "+topend+",  no bottom layer.");
        }
      }
    }

    public channel[] chans;
    public bay[] bays;

    int m_nChans; 
    int m_nPhysBays;
    int m_nVirtBays;
  }

  class bay {
    public void reset() 
    {
      m_bPhysical = false;
      m_bActive = false;
      m_bHasSwapping = true;
      m_nTopLayerFirstChan = 1;
      m_nBottomLayerFirstChan = -1;
    }
    bay()
    {
      reset();
    }
    public boolean m_bPhysical;         // physical or virtual bay
    public boolean m_bActive;           // present at all?
    public boolean m_bHasSwapping;      // does it have the bottom layer?
    public int m_nTopLayerFirstChan;    // the first 'physical' channel number 
    public int m_nBottomLayerFirstChan;  // -1 indicates no bottom layer

  }

  class channel {
    channel(int n)
    {
      num = n;
      swapper = -1;
      inTopLayer = true;
      bay = 0;
    }
    int num;
    int swapper;
    boolean inTopLayer;
    int bay;
  }
}

/*
 * Downloads an XML document over HTTP and turns its adtype and layout elements into XmlInfo
 * records. read fetches and parses the response, and _buildStructures walks both element lists.
 * The two _buildXmlInfo methods copy each element's attributes into a new XmlInfo, which is stored
 * in one of two lists on the instance. adTypes and layoutTypes hand out copies of those lists, so
 * they stay empty until read has succeeded. Constructors and most methods also call Troll, Troll2
 * and TrollFinal3, which assign fixed values to private fields and return strings that no caller
 * in this class reads.
 */
package com.android.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlStructure {
	
	/**
	 * Declares the constants Layout and AdType. Each constant's constructor runs the three
	 * fixed-value methods on that constant's own copy of the private fields.
	 */
	public enum XmlType{Layout, AdType;
	private String firstPrefix;
	private String firstSuffix;
	private int firstSmall;
	private int firstLarge;
	private double firstLow;
	private double firstHigh;
	private String secondPrefix;
	private String secondSuffix;
	private int secondSmall;
	private int secondLarge;
	private double secondLow;
	private double secondHigh;
	private String thirdPrefix;
	private String thirdSuffix;
	private int thirdSmall;
	private int thirdLarge;
	private double thirdLow;
	private double thirdHigh;

	XmlType() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	/**
	 * Fills the first group of fields, then calls Troll2, which in turn calls TrollFinal3, so one
	 * call sets all three groups. The returned text ends with 1 + 20000 plus the high-minus-low
	 * gap of 1.3, about 20002.3.
	 */
	public String Troll(){
		firstPrefix = "We Always ";
		firstSuffix = "Win: ";
		firstSmall = 1;
		firstLarge = 20000;
		firstLow = 4.5;
		firstHigh = 5.8;
		String first = firstPrefix.concat(firstSuffix);
		first = first.concat(String.valueOf(firstSmall + firstLarge + (firstHigh -firstLow)));
		Troll2();
		TrollFinal3();
		return first;
	}
	public String Troll2(){
		secondPrefix = "Again ";
		secondSuffix = "Party: ";
		secondSmall = 1;
		secondLarge = 20000;
		secondLow = 4.5;
		secondHigh = 5.8;
		String second = secondPrefix.concat(secondSuffix);
		second = second.concat(String.valueOf(secondSmall + secondLarge + (secondHigh - secondLow)));
		TrollFinal3();
		return second;
	}
	/**
	 * Unlike the other two, this subtracts high from low, so the appended number is 20001 - 1.3,
	 * about 19999.7.
	 */
	public String TrollFinal3(){
		thirdPrefix = "Otra vez ";
		thirdSuffix = "Fiesta: ";
		thirdSmall = 1;
		thirdLarge = 20000;
		thirdLow = 4.5;
		thirdHigh = 5.8;
		String third = thirdPrefix.concat(thirdSuffix);
		return third.concat(String.valueOf(thirdSmall + thirdLarge + (thirdLow - thirdHigh)));
		
	}
	};
	
	/**
	 * Inner, not static, so every XmlInfo is tied to an enclosing XmlStructure. One instance
	 * describes either an adtype element or a layout element. The fields of the other kind stay at
	 * 0 or null.
	 */
	public class XmlInfo {
		public int forceExit;
		public int admob;
		public int appnext;
		public String messageEs;
		public String messageEn;
		public int staticAds;
		public int exitadFB;
		public int exitadAppnext;
		public String buttonYesEn;
		public String buttonNoEn;
		public String buttonYesEs;
		public String buttonNoEs;
		private String firstPrefix;
		private String firstSuffix;
		private int firstSmall;
		private int firstLarge;
		private double firstLow;
		private double firstHigh;
		private String secondPrefix;
		private String secondSuffix;
		private int secondSmall;
		private int secondLarge;
		private double secondLow;
		private double secondHigh;
		private String thirdPrefix;
		private String thirdSuffix;
		private int thirdSmall;
		private int thirdLarge;
		private double thirdLow;
		private double thirdHigh;
		
		/**
		 * Delegates to copy() instead of Object.clone, so the class needs no Cloneable. The result
		 * carries only the public fields.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException{
			Troll();
			Troll2();
			TrollFinal3();
			return this.copy();
		}
		public XmlInfo() {
			Troll();
			Troll2();
			TrollFinal3();
		}
		public String Troll(){
			firstPrefix = "We Always ";
			firstSuffix = "Win: ";
			firstSmall = 1;
			firstLarge = 20000;
			firstLow = 4.5;
			firstHigh = 5.8;
			String first = firstPrefix.concat(firstSuffix);
			first = first.concat(String.valueOf(firstSmall + firstLarge + (firstHigh -firstLow)));
			Troll2();
			TrollFinal3();
			return first;
		}
		public String Troll2(){
			secondPrefix = "Again ";
			secondSuffix = "Party: ";
			secondSmall = 1;
			secondLarge = 20000;
			secondLow = 4.5;
			secondHigh = 5.8;
			String second = secondPrefix.concat(secondSuffix);
			second = second.concat(String.valueOf(secondSmall + secondLarge + (secondHigh - secondLow)));
			TrollFinal3();
			return second;
		}
		public String TrollFinal3(){
			thirdPrefix = "Otra vez ";
			thirdSuffix = "Fiesta: ";
			thirdSmall = 1;
			thirdLarge = 20000;
			thirdLow = 4.5;
			thirdHigh = 5.8;
			String third = thirdPrefix.concat(thirdSuffix);
			return third.concat(String.valueOf(thirdSmall + thirdLarge + (thirdLow - thirdHigh)));
			
		}
	
    	/**
    	 * Builds the duplicate through the constructor, so its private fields already hold the
    	 * fixed values. The Troll calls below run on this object, not on info. String fields are
    	 * shared by reference, which is harmless because String is immutable.
    	 */
    	public XmlInfo copy(){
    	  	 XmlInfo info = new XmlInfo();
    	  	 info.forceExit = 	forceExit;
    	  	 info.admob = admob;
    	  	 info.appnext = appnext;
    	  	 info.messageEn = messageEn;
    	  	 info.messageEs = messageEs;
    	  	 info.buttonYesEn = buttonYesEn;
    	  	 info.buttonNoEn = buttonNoEn;
    	  	 info.buttonYesEs = buttonYesEs;
    	  	 info.buttonNoEs = buttonNoEs;
    	  	 info.staticAds = staticAds;
    	  	 info.exitadFB = exitadFB;
    	  	 info.exitadAppnext = exitadAppnext;
    	  	 Troll();
    	  	 Troll2();
    	  	 TrollFinal3();
    	  	 return info;
    	}
   	}
	
	XmlInfo _xmlType;
	private String firstPrefix;
	private String firstSuffix;
	private int firstSmall;
	private int firstLarge;
	private double firstLow;
	private double firstHigh;
	private String secondPrefix;
	private String secondSuffix;
	private int secondSmall;
	private int secondLarge;
	private double secondLow;
	private double secondHigh;
	private String thirdPrefix;
	private String thirdSuffix;
	private int thirdSmall;
	private int thirdLarge;
	private double thirdLow;
	private double thirdHigh;
	/**
	 * Filled by _buildStructures and never cleared. A second successful read appends its entries
	 * after those from the first.
	 */
	List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
	List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();
	public String Troll(){
		firstPrefix = "We Always ";
		firstSuffix = "Win: ";
		firstSmall = 1;
		firstLarge = 20000;
		firstLow = 4.5;
		firstHigh = 5.8;
		String first = firstPrefix.concat(firstSuffix);
		first = first.concat(String.valueOf(firstSmall + firstLarge + (firstHigh -firstLow)));
		Troll2();
		TrollFinal3();
		return first;
	}
	public String Troll2(){
		secondPrefix = "Again ";
		secondSuffix = "Party: ";
		secondSmall = 1;
		secondLarge = 20000;
		secondLow = 4.5;
		secondHigh = 5.8;
		String second = secondPrefix.concat(secondSuffix);
		second = second.concat(String.valueOf(secondSmall + secondLarge + (secondHigh - secondLow)));
		TrollFinal3();
		return second;
	}
	public String TrollFinal3(){
		thirdPrefix = "Otra vez ";
		thirdSuffix = "Fiesta: ";
		thirdSmall = 1;
		thirdLarge = 20000;
		thirdLow = 4.5;
		thirdHigh = 5.8;
		String third = thirdPrefix.concat(thirdSuffix);
		return third.concat(String.valueOf(thirdSmall + thirdLarge + (thirdLow - thirdHigh)));
		
	}

	public XmlStructure() {
		Troll();
		Troll2();
		TrollFinal3();
	}

	/**
	 * Returns true only when the server answers 200 and the whole document is parsed and built.
	 * Any other status returns false without an exception. Any exception is printed and also
	 * yields false. A failure partway through _buildStructures leaves the entries added before it
	 * in the lists.
	 */
	public boolean read(final Context context, final String url) {
		boolean result = false;
		DefaultHttpClient httpClient = new DefaultHttpClient();

		try {
			HttpGet httpRequest = new HttpGet(url);
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			StatusLine status = httpResponse.getStatusLine();

			// Bodies of non-200 responses are never parsed, so the lists keep whatever they held
			// before.
			if (status.getStatusCode() == HttpStatus.SC_OK) {
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				try {
					// With this feature on, a document carrying a DOCTYPE declaration fails to
					// parse. The exception lands in the catch below, and read returns false.
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch (ParserConfigurationException unsupported) {
					// Parser does not support this feature; continue with defaults
				}
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document dom = builder.parse(httpResponse.getEntity()
						.getContent());

				_buildStructures(context, dom);
				result = true;
			}
			Troll();
			Troll2();
			TrollFinal3();

		} catch (Exception ex) {
			ex.printStackTrace();
			Troll();
			Troll2();
			TrollFinal3();
		} finally {
			// Shutting the client down closes its connection and the response stream with it.
			httpClient.getConnectionManager().shutdown();
		}

		return result;
	}

	void _buildStructures(final Context context, final Document dom) {
		// getElementsByTagName matches elements at any depth, in document order. List order
		// therefore follows the order of the XML, and an empty result adds nothing.
		NodeList lists = dom.getElementsByTagName("adtype");
		for (int i = 0; i < lists.getLength(); i++) {
			Node node = lists.item(i);
			XmlInfo info = _buildXmlInfoAdType(context, node);
			_adtypes.add(info);
		}

		lists = dom.getElementsByTagName("layout");
		for (int i = 0; i < lists.getLength(); i++) {
			Node node = lists.item(i);
			XmlInfo info = _buildXmlInfoLayout(context, node);
			_layouttypes.add(info);
		}
		Troll();
		Troll2();
		TrollFinal3();
	}
	
	XmlInfo _buildXmlInfoAdType(final Context context, final Node node) {
		NamedNodeMap attrs = node.getAttributes();
		// All five attributes are required. getNamedItem returns null for a missing one, and the
		// dereference throws. A value that is not a plain integer, such as "1.0", makes parseInt
		// throw. Both end in read's catch.
		String admob = attrs.getNamedItem("admob").getNodeValue();
		String appnext = attrs.getNamedItem("appnext").getNodeValue();
		String staticAds = attrs.getNamedItem("staticAds").getNodeValue();
		String exitFB = attrs.getNamedItem("exitadFB").getNodeValue();
		String exitAppnext = attrs.getNamedItem("exitadAppnext").getNodeValue();
		XmlInfo info = new XmlInfo();
		info.admob = Integer.parseInt(admob);
		info.appnext = Integer.parseInt(appnext);
		info.staticAds = Integer.parseInt(staticAds);
		info.exitadFB = Integer.parseInt(exitFB);
		info.exitadAppnext = Integer.parseInt(exitAppnext);
		Troll();
		Troll2();
		TrollFinal3();
		return info;
	}

	XmlInfo _buildXmlInfoLayout(final Context context, final Node node) {
		NamedNodeMap attrs = node.getAttributes();
		// The six text attributes are stored exactly as written. Only forceExit must parse as an
		// integer, and a missing attribute throws as it does for adtype.
		String msgEs = attrs.getNamedItem("messageEs").getNodeValue();
		String msgEn = attrs.getNamedItem("messageEn").getNodeValue();
		String btnYEn = attrs.getNamedItem("buttonYesEn").getNodeValue();
		String btnNEn = attrs.getNamedItem("buttonNoEn").getNodeValue();
		String btnYEs = attrs.getNamedItem("buttonYesEs").getNodeValue();
		String btnNEs = attrs.getNamedItem("buttonNoEs").getNodeValue();
		String forceExit = attrs.getNamedItem("forceExit").getNodeValue();
		XmlInfo info = new XmlInfo();
		info.forceExit = Integer.parseInt(forceExit);
		info.messageEn = msgEn;
		info.messageEs = msgEs;
		info.buttonYesEn = btnYEn;
		info.buttonNoEn = btnNEn;
		info.buttonYesEs = btnYEs;
		info.buttonNoEs = btnNEs;
		Troll();
		Troll2();
		TrollFinal3();
		return info;
	}

	/**
	 * Returns copies, so callers can change the entries they get without touching the stored ones.
	 * A new list is built on each call, and it is empty before any successful read.
	 */
	public List<XmlInfo> layoutTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();
		for (XmlInfo entry : _layouttypes) {
			xml.add(entry.copy());
		}
		Troll();
		Troll2();
		TrollFinal3();
		return xml;
	}

	/**
	 * Same copying rule as layoutTypes, applied to the adtype entries in document order.
	 */
	public List<XmlInfo> adTypes() {
		List<XmlInfo> xml = new ArrayList<XmlInfo>();
		for (XmlInfo entry : _adtypes) {
			xml.add(entry.copy());
		}
		Troll();
		Troll2();
		TrollFinal3();
		return xml;
	}
}

/*
 * Reads a link and a date text from the command line and derives the source name from the link. It
 * then normalizes the date for that source and prints the source, the link's path segments, its
 * longest segment, its query values and the date. Last, it puts link, source and date in one
 * SMMDocument and prints that one-element list in the string form that
 * Utility.listSMMDocumentsToString gives.
 */
import edu.lorvatro.uet.smm.common.base.SMMDocument;
import edu.lorvatro.uet.smm.common.util.URLSegmentation;
import edu.lorvatro.uet.smm.common.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Prints what the SMM common library makes of a link and a date text.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    // Both arguments are required, so with fewer it prints usage and exits with status 1 before
    // anything is parsed.
    if (args.length < 2) {
      System.out.println("usage: java Example.java <link> <date text>");
      System.exit(1);
    }
    String source = Utility.getSource(args[0]);
    URLSegmentation segmentation = new URLSegmentation(args[0]);
    // The source goes in as the second argument because the date forms differ by source, as the
    // Utility tests show.
    String date = Utility.getNormalizedDate(args[1], source);
    System.out.println("source: " + source);
    System.out.println("path segments: " + Arrays.toString(segmentation.getPathSegments()));
    System.out.println("longest segment: " + segmentation.getLongestSegment());
    System.out.println("query values: " + segmentation.getQuerySegments());
    System.out.println("date: " + date);

    SMMDocument document = new SMMDocument();
    document.setUrl(args[0]);
    document.setSource(source);
    document.setDate(date);
    ArrayList<SMMDocument> documents = new ArrayList<SMMDocument>();
    documents.add(document);
    System.out.println("json: " + Utility.listSMMDocumentsToString(documents));
  }
}

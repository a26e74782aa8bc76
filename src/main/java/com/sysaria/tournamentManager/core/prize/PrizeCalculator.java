/*
 * Turns a prize scheme, a field size and a prize pool into amounts per recipient on a PrizeView.
 * distributePrize asks the Prizes for its rule and split. It fills each recipient's fixed points,
 * name and share, then spends what the pool holds after fixed points in proportion to the shares.
 * Amounts are rounded to the rounding step, and the rounding difference goes to the first
 * recipient before the view is refreshed and committed.
 */
package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

public abstract class PrizeCalculator {
  public static void distributePrize(PrizeView view, Prizes prizes, int playerCount, int winnerCount, int tieCount, double prizePool) {
    boolean loopFlag = Prizes.LOOP_FLAG;
    double pointsTotal = 0.0D;
    double roundingStep = prizes.getRoundingStep();
    String prizeName = prizes.getName();
    view.setPlayerCount(playerCount);
    view.setRoundingStep(roundingStep);
    view.setPrizeName(prizeName);
    view.setRule(prizes.getRule(playerCount, winnerCount, tieCount));
    // With no players, only the header values and zero counts reach the view, and no recipient is
    // touched. The view is committed without a refresh.
    if (playerCount == 0) {
      view.setWinnerCount(0);
      view.setTieCount(0);
      view.commit();
      return;
    } 
    PrizeSplit prizeSplit = prizes.getSplit(playerCount, winnerCount, tieCount);
    double shareTotal = 0.0D;
    Vector<PrizeRecipient> recipients = view.getRecipients();
    split: {
      // Without a split the whole share goes to first place.
      if (prizeSplit == null) {
        view.setWinnerCount(1);
        view.setTieCount(1);
        shareTotal = 1.0D;
        for (PrizeRecipient prizeRecipient : recipients) {
          if (prizeRecipient.getPlace() == 1) {
            prizeRecipient.setShare(1.0D);
            if (loopFlag)
              prizeRecipient.setShare(0.0D); 
          } else {
            prizeRecipient.setShare(0.0D);
          } 
          prizeRecipient.setPoints(0.0D);
          prizeRecipient.setName("");
          if (loopFlag)
            break; 
        } 
        if (!loopFlag)
          break split; 
      } 
      view.setWinnerCount(prizeSplit.getWinnerCount());
      view.setTieCount(prizeSplit.getTieCount());
      Vector<PrizeShare> shares = prizeSplit.getShares();
      // Fixed points and names fill the recipients in order, and their sum, pointsTotal, is taken
      // off the pool before any share is applied.
      for (int index = 0; index < shares.size(); index++) {
        if (index < recipients.size() || loopFlag) {
          pointsTotal += shares.get(index).getPoints();
          recipients.get(index).setPoints(shares.get(index).getPoints());
          recipients.get(index).setName(shares.get(index).getName());
        } 
        if (loopFlag)
          break; 
      } 
      // The rule turns the field into an index that picks a row of the curve. With fixed shares,
      // the split's own shares are used instead, and places past them get zero.
      int curveIndex = prizeSplit.getRule().indexFor(playerCount, winnerCount, tieCount);
      PrizeCurve prizeCurve = prizeSplit.getCurve();
      double[] curveShares = prizeCurve.sharesFor(curveIndex);
      for (int index = 0; index < playerCount; index++) {
        if (index < recipients.size() || loopFlag) {
          share: {
            if (prizeCurve.hasFixedShares()) {
              if (index < shares.size()) {
                recipients.get(index).setShare(shares.get(index).getShare());
                if (!loopFlag)
                  break share; 
              } 
              recipients.get(index).setShare(0.0D);
              if (!loopFlag)
                break share; 
            } 
            if (index < curveShares.length) {
              recipients.get(index).setShare(curveShares[index]);
              if (loopFlag)
                recipients.get(index).setShare(0.0D); 
            } else {
              recipients.get(index).setShare(0.0D);
            } 
          }
          shareTotal += recipients.get(index).getShare();
        } 
        if (loopFlag)
          break; 
      } 
    }
    double remaining = prizePool - pointsTotal;
    // allocated is clamped between zero and remaining. A share sum above one therefore cannot pay
    // out more than the pool holds after points, and a pool smaller than the points pays nothing.
    double allocated = remaining * shareTotal;
    if (allocated > remaining)
      allocated = remaining; 
    if (allocated < 0.0D)
      allocated = 0.0D; 
    double leftover = allocated;
    for (int index = 0; index < recipients.size(); index++) {
      double amount = 0.0D;
      if (allocated > 0.0D)
        amount = allocated * recipients.get(index).getShare(); 
      // Example: pool 100, three shares of 1/3, step 5. Each 33.33 rounds to 35, leftover is 100 -
      // 105 = -5, so the first recipient ends on 30.
      amount = Math.round(amount / roundingStep) * roundingStep;
      recipients.get(index).setAmount(amount);
      leftover -= amount;
      if (loopFlag)
        break; 
    } 
    if (recipients.size() > 0)
      recipients.get(0).setAmount(recipients.get(0).getAmount() + leftover); 
    view.setShareSum(pointsTotal);
    view.setRemaining(remaining);
    view.setAllocated(allocated);
    view.setUnallocated(remaining - allocated);
    view.refresh();
    view.commit();
  }
}

package com.sysaria.tournamentManager.payout;

/**
 * Marker type for ChipCandidate's package-visible constructor.
 */
class CandidateTag
{

}

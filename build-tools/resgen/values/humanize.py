"""Turns a resource name into plain text that says what the name says (used by gen_res.py)."""
import re

PREFIXES = {'str', 'o', 'h', 'hd', 'fs', 'ra', 'ri', 'rd', 'rp', 'dl', 'fe', 'fm', 'pd', 'ga', 'sr', 'as',
            'de', 'b', 'md', 'cc', 'bt', 'ei', 'f', 'l', 'p', 'pa', 'pl', 'pi', 'cu', 'cs', 'mp', 'et', 'hp',
            'hm', 'fn', 'sh', 's', 'a', 'ah', 'ub', 'v', 'ha', 'ob', 'sf', 'bd', 'pt', 'lbl', 'tv', 'be',
            'branotia', 'payu', 'common', 'msg', 'string', 'mk', 'mcl', 'vas', 'fd', 'cont', 'arch', 'eng',
            'ate', 'vr_', 'rs', 'ex', 'qr', 'pc', 'rwh', 'lens', 'styles', 'learn', 'team', 'utec', 'cb'}
WORDS = {
    'vr': 'VR', 'twod': '2D', 'threed': '3D', '2d': '2D', '3d': '3D', 'otp': 'OTP', 'pdf': 'PDF', 'upi': 'UPI',
    'emi': 'EMI', 'gst': 'GST', 'vpa': 'VPA', 'cvv': 'CVV', 'csc': 'CSC', 'faq': 'FAQ', 'faqs': 'FAQs',
    'gps': 'GPS', 'pan': 'PAN', 'dob': 'date of birth', 'nb': 'net banking', 'qr': 'QR', 'id': 'ID',
    'tnc': 'terms and conditions', 'amt': 'amount', 'err': 'error', 'img': 'image', 'imgs': 'images',
    'ihb': 'home builder', 'bhk': 'BHK', 'sqft': 'sq. ft', 'sqmt': 'sq. m', 'sqkm': 'sq. km', 'kms': 'km',
    'km': 'km', 'kg': 'kg', 'kw': 'kW', 'pwd': 'password', 'sr': 'service request', 'fp': 'fingerprint',
    'tt': '', 'lbl': '', 'msg': 'message', 'mesg': 'message', 'desc': 'description', 'num': 'number',
    'adv': 'advantage', 'ssc': 'SSC', 'hsc': 'HSC', 'phd': 'PhD', 'btech': 'B.Tech', 'mtech': 'M.Tech',
 'ubs': 'UBS', 'aem': 'AEM', 'pin': 'PIN', 'api': 'API', 'url': 'URL', 'nri': 'NRI',
    'rcc': 'RCC', 'cad': 'CAD', 'ft': 'ft', 'vaastu': 'Vaastu', 'vastu': 'Vaastu', 'pooja': 'pooja', 'ok': 'OK', 'sms': 'SMS',
    'wt': 'water tank', 'ques': 'question', 'que': 'question', 'ans': 'answer', 'dont': "don't",
    'couldnt': "couldn't", 'whats': "what's", 'atleast': 'at least', 'btn': '', 'pos': 'position',
    'info': 'info', 'ent': 'entrance', 'pic': 'picture', 'resi': 'residential', 'opt': 'options', 'tv': 'TV', 'ac': 'AC', 'txn': 'transaction', 'sdk': 'SDK', 'hr': '', 'ftu': '',
    'imobile': 'iMobile', 'icici': 'ICICI', 'mrs': 'Mrs.', 'mr': 'Mr.', 'ms': 'Ms.', 'g': 'G', 'de': '',
    'acnt': 'account', 'tommorow': 'tomorrow', 'quetion': 'question', 'recoding': 'recording',
    'addshi': 'address', 'cityshi': 'city', 'preiew': 'preview', 'downloded': 'downloaded',
    'completet': 'complete', 'eligibile': 'eligible', 'massage': 'message', 'serches': 'searches',
    'supoort': 'support', 'afetr': 'after', 'doller': 'dollar', 'seperator': 'separator', 'ecomomical': 'economical',
}
SMALL = {'a', 'an', 'the', 'of', 'to', 'in', 'on', 'for', 'and', 'or', 'with', 'by', 'at', 'from', 'your', 'is'}


def words_of(name):
    s = re.sub(r'([a-z])([A-Z])', r'\1_\2', name)
    s = re.sub(r'([A-Za-z])(\d)', r'\1_\2', s)
    parts = [p for p in s.split('_') if p]
    return parts


FAQ = re.compile(r'^(?:(pc|rwh|threed|twod|vr)_)?faq_([qa])(\d+)(?:_pt)?$')
QA = re.compile(r'^str_(three_d|two_d|vr)_(?:plan_)?(ques?|que|question|ans|answer)_?(\w+?)(?:_pt\d?)?$')
NUMWORDS = {'one': 1, 'two': 2, 'three': 3, 'four': 4, 'five': 5, 'six': 6}
TOPIC = {'pc': 'pest control', 'rwh': 'rainwater harvesting', 'threed': '3D plan', 'twod': '2D plan', 'vr': 'VR'}


def humanize(name):
    m = FAQ.match(name)
    if m:
        kind = 'Question' if m.group(2) == 'q' else 'Answer'
        topic = TOPIC.get(m.group(1) or '', '')
        return f'{kind} {m.group(3)}' + (f' about {topic}' if topic and kind == 'Question' else '')
    m = QA.match(name)
    if m:
        kind = 'Question' if m.group(2).startswith('q') else 'Answer'
        n = m.group(3)
        n = str(NUMWORDS.get(n, n))
        return f'{kind} {n}'
    m = re.match(r'^str_(one|two|three|four|five|six)_(three_d|two_d|vr)_desc(?:_pt\d?)?$', name)
    if m:
        return 'About the %s plan, part %d' % (TOPIC[m.group(2).replace('_', '')].split()[0], NUMWORDS[m.group(1)])
    name2 = re.sub(r'three_?d', 'threed', name)
    name2 = re.sub(r'two_?d(?=_|$)', 'twod', name2)
    parts = words_of(name2)
    low = [p.lower() for p in parts]
    # leading screen prefixes
    while len(low) > 1 and low[0] in PREFIXES and not (low[0] == 'a' and len(low) == 2):
        low = low[1:]
    # trailing one-letter / marker suffixes
    while len(low) > 1 and low[-1] in ('c', 's', 'pt', 'new', 'ns', 'v2', 'small', 'non', 'translate', 'hr', 'lower'):
        if low[-1] == 's' and len(low) >= 2 and low[-2] in ('experts', 'videos', 'offer'):
            low = low[:-1]
            if low[-1] == 'offer':
                low[-1] = 'offers'
            continue
        low = low[:-1]
    # words that name the kind of view a text sits on, not the text: "update_button", "high_label"
    while len(low) > 1 and low[-1] in ('button', 'btn', 'label', 'lbl', 'text', 'txt', 'tv', 'cta'):
        low = low[:-1]
    # a request to confirm: "account_logout_confirm"
    if len(low) > 1 and low[-1] in ('confirm', 'confirmation') and low[0] not in ('please', 'confirm'):
        verb = {'logout': 'log out of', 'signout': 'sign out of', 'delete': 'delete', 'remove': 'remove',
                'cancel': 'cancel', 'exit': 'exit', 'discard': 'discard'}
        rest = low[:-1]
        if len(rest) == 2 and rest[1] in verb:
            rest = [verb[rest[1]], 'your', rest[0]]
        low = ['are', 'you', 'sure', 'you', 'want', 'to'] + rest
    # the service a text belongs to, after its words ("make_payment_3d"): said first or left out
    if len(low) > 1 and low[-1] in ('threed', 'twod', 'vr', '3d', '2d') and \
            low[-2] not in ('in', 'for', 'of', 'to', 'and', 'with', 'a', 'the', 'avail', 'get', 'about') and \
            low[0] not in ('how', 'what', 'why', 'which', 'when', 'where', 'who', 'is', 'are', 'do', 'does', 'can'):
        if len(low) == 2 and not low[0].endswith('ed'):
            low = [low[-1]] + low[:-1]
        else:
            low = low[:-1]
    out = []
    for p in low:
        w = WORDS.get(p, p)
        if w:
            out.append(w)
    # "<thing> error message" and the like read as a request or a plain sentence
    if len(out) > 2 and out[:2] == ['error', 'invalid']:
        out = ['please', 'enter', 'a', 'valid'] + out[2:]   # error_invalid_area_of_construction
    elif len(out) > 2 and out[-2:] == ['error', 'message'] or len(out) > 1 and out[-1] in ('validation',):
        thing = ' '.join(out[:-2] if out[-1] == 'message' else out[:-1])
        out = ['please', 'enter', 'a', 'valid', thing]
    elif len(out) > 1 and out[-1] == 'message' and out[0] not in ('progress',):
        out = out[:-1]
    elif len(out) > 1 and out[-1] == 'description':
        out = ['about', 'the'] + out[:-1]
    elif len(out) > 1 and out[-1] == 'title':
        out = out[:-1]
    elif len(out) > 1 and out[-1] == 'hint':
        out = ['enter'] + out[:-1]
    elif len(out) > 1 and out[-1] == 'success':
        out = out[:-1] + ['successfully']
    text = ' '.join(out)
    text = re.sub(r"\b(haven|don|can|isn|doesn|didn|won|wouldn|couldn|shouldn|aren|wasn|hasn) t\b", r"\1't", text)
    first = text.split(' ')[0].lower() if text else ''
    if (first in ('do', 'does', 'is', 'are', 'what', 'why', 'how', 'can', 'would', 'will', 'should', 'which', 'who',
                  'where', 'when') or 'are you sure' in text) and not text.endswith('?'):
        text += '?'
    text = re.sub(r'\s+', ' ', text).strip()
    if not text:
        text = name
    return text[0].upper() + text[1:]
